package com.fendatra.upwardnet.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the home listings tests share: the main screen with its home tab loaded, the screens a test opens (destroyed
 * after the test, so that no screen of an earlier test stays subscribed to the app's events), and finding, reading and
 * clicking views by their text.
 */
public class HomeScreens extends ExternalResource {
    /**
     * Screens in opening order. after() destroys them newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    public MainActivity main;
    /**
     * The last screen opened. It lets the static next() read the started screens. It is reset
     * after each test, so no screen of an earlier test is read.
     */
    private static Activity any;

    @Override
    protected void after() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                // pause, stop, destroy is the order the screen's own lifecycle expects.
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        any = null;
    }

    /** The main screen as the launcher opens it, once the home tab's menu has come from the server. */
    public MainActivity home() {
        // the user has allowed what the home page asks for (location, phone state, storage): a request left
        // unanswered would keep the fragments' first pending result slot and swallow a later screen's result
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Opened through open(), so the main screen is also destroyed after the test.
        main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // loaded: the menu shown and the type groups kept for the other screens
        TestBackend.waitUntil(() -> find(main.findViewById(R.id.pageGridView), "二手房") != null
                && Hawk.contains("ALL_TYPE_GROUP"));
        return main;
    }

    /** Clicks the home menu entry with this name. */
    public void clickMenu(String name) {
        click(main.findViewById(R.id.pageGridView), name);
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        // Recorded before returning, so a screen whose test then fails is still destroyed.
        opened.add(c);
        any = c.get();
        return c.get();
    }

    /** Waits for the next screen started (some start only once the server has answered). */
    public static Intent waitForNext() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity() removes the intent it returns, so the one found is kept in the
        // array rather than read again.
        TestBackend.waitUntil(() -> (started[0] = next()) != null);
        return started[0];
    }

    /** Opens the screen that the last click started, checking that it is of this class. */
    public <T extends Activity> T openNext(Class<T> cls) {
        Intent intent = waitForNext();
        assertNotNull("no screen was started", intent);
        // On failure the message is the class actually started.
        assertTrue(intent.getComponent().getClassName(), cls.getName().equals(intent.getComponent().getClassName()));
        return open(cls, intent);
    }

    /** Forgets the screens started so far (e.g. the permission request that the Mine tab makes when first shown). */
    public static void drain() {
        while (next() != null) {
            // skip
        }
    }

    public static Intent next() {
        // any screen's shadow reads the one list of started screens
        return any == null ? null : shadowOf(any).getNextStartedActivity();
    }

    /** The content view of the popup that is showing now. */
    public static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pop);
        assertTrue("popup not showing", pop.isShowing());
        return pop.getContentView();
    }

    /** The first shown TextView under root whose text is exactly this, or null. */
    public static TextView find(View root, String text) {
        // Depth-first, in child order. Subtrees that are not VISIBLE are skipped, but views
        // scrolled out of sight are not. The trimmed text must equal the given text exactly.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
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

    /** Clicks the view showing this text, or the nearest ancestor that takes clicks (a list row, a menu cell). */
    public static void click(View root, String text) {
        try {
            // On timeout the message lists every text shown, so the missing label can be compared
            // with them.
            TestBackend.waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text + " among " + texts(root));
        }
        View v = find(root, text);
        // Screens started before this click are forgotten, so next() and waitForNext() afterwards
        // see only what this click starts.
        drain();
        // a list or grid item (AdapterView) takes the click through its list
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            // An AdapterView item has no listener of its own. Its list dispatches the click with
            // the item's position and id.
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        // One looper pass, so that work the click posted has run before the caller checks.
        TestBackend.waitUntil(() -> true);
    }

    /** Scrolls the list until a row shows this text (as a user does), then clicks that row. */
    public static void clickRow(RecyclerView list, String text) {
        // At most one scroll per item. After each scroll it waits for the layout, because find()
        // only sees rows that have been laid out.
        for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestBackend.waitUntil(() -> !list.isLayoutRequested());
        }
        click(list, text);
    }

    /** Every shown text under root, in view order. */
    public static List<String> texts(View root) {
        List<String> into = new ArrayList<>();
        collect(root, into);
        return into;
    }

    private static void collect(View view, List<String> into) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            into.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The rows (data items) that the list under root holds. */
    public static List<?> rows(View root) {
        // Expects a RecyclerView with this id and a BaseQuickAdapter under root. Otherwise this
        // throws.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    public static List<?> rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    /** Waits until the list under root shows this many rows. */
    public static void waitForRows(View root, int count) {
        View loading = root.findViewById(R.id.view_loading);
        // Also waits for the loading view to go, when the screen has one, so a list that is still
        // reloading does not count.
        TestBackend.waitUntil(() -> rows(root).size() == count
                && (loading == null || loading.getVisibility() != View.VISIBLE));
    }

    public static void waitForRows(Activity activity, int count) {
        waitForRows(activity.getWindow().getDecorView(), count);
    }

    /** The view of the fragment that shows now (screens with tabs keep the hidden ones). */
    public static View shownFragment(FragmentActivity activity) {
        // The first visible fragment in the manager's order.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no fragment shows");
    }
}
