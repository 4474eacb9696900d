package com.fendatra.upwardnet.ui.home.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AreaListActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.CityListActivity;
import com.fendatra.upwardnet.ui.home.pub.pubhotarticle.PubHotArticlePicContentActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * What the publishing tests share: the screens a test opens (destroyed after it), the type groups that the home screen
 * caches for the forms, choosing in the app's popups and pickers, a picture put into the gallery and added through
 * the picture picker, and finding and clicking views by their text.
 */
public class PubScreens extends ExternalResource {
    /**
     * Controllers of the screens open() built, in opening order, so after() can tear every one of
     * them down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Override
    protected void after() {
        // Destroys the newest screen first, so a screen goes before the one it was opened from, as
        // the back stack would order it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() creates, starts and resumes the screen. The empty wait then lets work posted to
        // the main looper run before the screen is handed back.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        TestBackend.waitUntil(() -> true);
        return c.get();
    }

    /**
     * Starts the screen with a plain explicit intent and no extras.
     */
    public <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the screen that the last action started (waiting for it a bounded time), checking its class. */
    public <T extends Activity> T openNext(Class<T> cls) {
        Intent intent = waitForNext();
        assertNotNull("no screen was started", intent);
        // Compares class names, since a test cannot get the started instance itself, only the
        // intent's component.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /**
     * Follows a start with FLAG_ACTIVITY_CLEAR_TOP to the screen already open under it, as the system does: a screen
     * declared singleTop receives the intent and stays as it is; a standard one is finished and created anew from it.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T bringBack(T existing, Intent intent) throws Exception {
        assertEquals(existing.getClass().getName(), intent.getComponent().getClassName());
        assertTrue("not started with CLEAR_TOP", (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // LAUNCH_MULTIPLE is the standard launch mode as declared in the manifest. Any other mode
        // keeps the instance and hands it the intent.
        if (existing.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == ActivityInfo.LAUNCH_MULTIPLE) {
            existing.finish();
            return open((Class<T>) existing.getClass(), intent);
        }
        // Only screens built by open() are found here. A screen built elsewhere is returned
        // without receiving the new intent.
        for (ActivityController<?> c : opened) {
            if (c.get() == existing) {
                c.newIntent(intent);
            }
        }
        return existing;
    }

    /** The screen the last action started (null: none), forgetting it. */
    public static Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // a screen started for a result is in both queues
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        return intent;
    }

    /** Waits until an action's answer starts a screen and answers it. */
    public static Intent waitForNext() {
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        TestBackend.waitUntil(() -> (started[0] = next()) != null);
        return started[0];
    }

    // ---- popups ----

    /** The content view of the popup that is showing now. */
    public static View popup() {
        // Only the latest popup is checked. An older popup that is still showing is not seen.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pop);
        assertTrue("popup not showing", pop.isShowing());
        return pop.getContentView();
    }

    /** Clicks the row with this text in the list of the popup that is showing. */
    public static void choose(String text) {
        View pop = popup();
        RecyclerView list = pop.findViewById(R.id.recyclerView);
        // The popup's list binds rows only when laid out. Layout is forced once before polling and
        // again on each poll, since the rows can arrive after the popup shows.
        layout(pop);
        TestBackend.waitUntil(() -> {
            layout(pop);
            return find(list, text) != null;
        });
        click(list, text);
        // Choosing a row must close the popup.
        assertTrue("popup still showing", !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Sets the number pickers of the room popup that is showing (values are picker indexes) and confirms. */
    public static void pickRooms(int... values) {
        View pop = popup();
        // At most three values, one per picker; a fourth would overrun ids. With fewer values the
        // remaining pickers keep their current setting.
        int[] ids = {R.id.np_model_1, R.id.np_model_2, R.id.np_model_3};
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) pop.findViewById(ids[i])).setValue(values[i]);
        }
        pop.findViewById(R.id.tv_commit).performClick();
    }

    private static void layout(View root) {
        // Exactly 1080 wide and up to 1920 tall, enough room for the visible rows to bind.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Fills the one description row of PubCommonTwoFragment: a title chosen from its popup and the typed body. */
    public static void describe(Activity host, String title, String body) {
        RecyclerView rows = host.findViewById(R.id.des_rv);
        // The description row is bound only once the list lays it out.
        TestBackend.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.tv_title).performClick();
        choose(title);
        ((EditText) row.findViewById(R.id.et_content)).setText(body);
    }

    // ---- pickers started for a result ----

    /** Opens the picker screen that host started for a result; finish it, then {@link #deliver}. */
    public <T extends Activity> Picked<T> openForResult(Activity host, Class<T> cls) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no screen was started for a result", started);
        // The same start is also in the application's plain queue. Draining it keeps a later
        // next() from returning it again.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        return new Picked<>(host, started.intent, open(cls, started.intent));
    }

    /** A picker screen and the host that waits for its result. */
    public static class Picked<T extends Activity> {
        public final T screen;
        private final Activity host;
        private final Intent request;

        Picked(Activity host, Intent request, T screen) {
            this.host = host;
            this.request = request;
            this.screen = screen;
        }

        /** Hands the picker's result back to the host, as the system does when the picker finishes. */
        public void deliver() {
            // The picker must have called finish(). Its result code and data are read from the
            // shadow and passed to the host's onActivityResult.
            assertTrue("picker did not finish", screen.isFinishing());
            shadowOf(host).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            TestBackend.waitUntil(() -> true);
        }
    }

    /** Picks the first row of a list screen (community, city, area ...) that host opened for a result. */
    public <T extends Activity> void pickFirstRow(Activity host, Class<T> cls) {
        Picked<T> picked = openForResult(host, cls);
        clickFirstRow(picked.screen);
        picked.deliver();
    }

    /** Picks the city, then the area, in the city list (CityListActivity, then AreaListActivity) that host opened. */
    public void pickCityArea(Activity host) {
        // The area list is opened from the city list, not from host. The area must be delivered
        // first, because the city list finishes only after it gets the area, and city.deliver()
        // asserts that.
        Picked<CityListActivity> city = openForResult(host, CityListActivity.class);
        clickFirstRow(city.screen);
        pickFirstRow(city.screen, AreaListActivity.class);
        city.deliver();
    }

    /** Clicks the first row of the screen's list, once the server's rows show. */
    public static void clickFirstRow(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter is null until the data arrives, and row 0 needs a bound holder before it can
        // be clicked.
        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.waitUntil(() -> true);
    }

    /** Types into the title screen (WriterTitleActivity) that host opened, confirms and hands the title back. */
    public void writeTitle(Activity host, Class<? extends Activity> cls, String title) {
        Picked<? extends Activity> picked = openForResult(host, cls);
        ((EditText) picked.screen.findViewById(R.id.et_content)).setText(title);
        picked.screen.findViewById(R.id.tv_commit).performClick();
        picked.deliver();
    }

    /**
     * In the picture-and-text editor (PubHotArticlePicContentActivity) that host opened: adds a 主标题 row (unless
     * heading is null) and a 正文 row, types them, confirms and hands the rows back.
     */
    public void writePicText(Activity host, String heading, String body) {
        Picked<PubHotArticlePicContentActivity> picked = openForResult(host, PubHotArticlePicContentActivity.class);
        RecyclerView rows = picked.screen.findViewById(R.id.rv_item);
        // The heading, when given, takes position 0, which moves the body to position 1.
        int row = 0;
        if (heading != null) {
            typeRow(picked.screen, R.id.iv_zb, rows, row++, heading);
        }
        typeRow(picked.screen, R.id.iv_zw, rows, row, body);
        picked.screen.findViewById(R.id.tv_commit).performClick();
        picked.deliver();
    }

    private static void typeRow(Activity editor, int button, RecyclerView rows, int row, String text) {
        editor.findViewById(button).performClick();
        // Each button adds a row, and that row is bound only after a layout pass.
        TestBackend.waitUntil(() -> rows.findViewHolderForAdapterPosition(row) != null);
        ((EditText) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_content)).setText(text);
    }

    // ---- pictures ----

    /** A small image file in the app's external Pictures folder, where the gallery (picture picker) looks. */
    public static File putPicture(String name) throws IOException {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdirs() returns false when the folder already exists; the file is written either way.
        dir.mkdirs();
        File file = new File(dir, name);
        // An 8x8 ARGB bitmap. The quality of 100 is ignored for PNG, which is lossless.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE91E63);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** In the picture picker that host opened: ticks the file with this name, confirms, and hands the choice back. */
    public void pickPicture(Activity host, String name) {
        Picked<PictureSelectorActivity> picked = openForResult(host, PictureSelectorActivity.class);
        View root = picked.screen.getWindow().getDecorView();
        AdapterView<?> files = findList(root);
        assertNotNull("the picker lists no files", files);
        // If several files share the name, the last one wins; -1 means the name was not found.
        int row = -1;
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (((File) files.getAdapter().getItem(i)).getName().equals(name)) {
                row = i;
            }
        }
        assertTrue("no file " + name, row >= 0);
        // The item click is made by position only; no row view is passed.
        files.performItemClick(null, row, row);
        // A picker that allows a single choice finishes on the tap. Otherwise the 完成 button, now
        // counting one, confirms the choice.
        if (!picked.screen.isFinishing()) {
            // several may be chosen: the 完成 button, which now counts the one ticked
            TextView done = findStarting(root, "完成(1/");
            assertNotNull("the picture is not ticked", done);
            done.performClick();
        }
        picked.deliver();
    }

    /**
     * Depth-first search that returns the first AdapterView in child order, or null if there is
     * none.
     */
    private static AdapterView<?> findList(View root) {
        if (root instanceof AdapterView) {
            return (AdapterView<?>) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                AdapterView<?> found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pictures this user uploaded in the test (table pics, ids above the seeded ones). */
    public static List<JsonObject> uploaded(TestBackend backend, String userId) {
        // The id is checked for digits before parsing, so non-numeric seeded ids are skipped and
        // never reach parseLong.
        return backend.server.where("pics", p -> userId.equals(str(p, "CreateUserId")) && str(p, "Id").matches("\\d+")
                && Long.parseLong(str(p, "Id")) > 1000);
    }

    // ---- views ----

    /** The first shown TextView under root whose text is exactly this, or null. */
    public static TextView find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text inside a hidden layout is
        // never matched.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The shown text is trimmed before an exact comparison; only the first match in
        // depth-first order is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike find(), this ignores visibility and does not trim the text before comparing the
     * prefix.
     */
    private static TextView findStarting(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findStarting(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing this text, or the nearest ancestor that takes clicks (a list row). */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // Climbs until a view has a click listener. If none has one, the topmost reached view is
        // clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestBackend.waitUntil(() -> true);
    }

    /** Clicks a view of the screen by id and lets the main looper run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestBackend.waitUntil(() -> true);
    }

    /** Taps the cell at this position of a grid or list. */
    public static void tapItem(AdapterView<?> grid, int position) {
        // getChildAt counts shown children, so the cell matches the position only while the list
        // is not scrolled.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text shows. */
    public static void waitForToast(String text) {
        TestBackend.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the server's records ----

    public static String str(JsonObject row, String key) {
        // A missing key or a JSON null gives "", so callers can compare or match the result
        // without checking for null.
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** The records of a table owned by this user, beyond the seeded ones (ids above 1000). */
    public static List<JsonObject> added(TestBackend backend, String table, String userId) {
        // Same rule as uploaded(): only numeric ids above 1000 count, and they must belong to this
        // user.
        return backend.server.where(table, r -> userId.equals(str(r, "UserId")) && str(r, "Id").matches("\\d+")
                && Long.parseLong(str(r, "Id")) > 1000);
    }
}
