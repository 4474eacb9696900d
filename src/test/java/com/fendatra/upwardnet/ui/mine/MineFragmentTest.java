package com.fendatra.upwardnet.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.nextStarted;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.google.gson.JsonObject;

import java.io.IOException;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab of MainActivity: the user's name and counts from the server, or the login prompt; the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    private MainActivity main;

    /** Opens MainActivity as the splash does and taps the Mine tab; returns the Mine tab's view. */
    private View openMineTab() {
        // Built without extras, as the splash opens it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // click() also runs the main looper, so the tab switch has run before the fragments are
        // searched.
        click(main.findViewById(R.id.rb_five));
        // Only top-level fragments are searched; MineFragment sits directly in MainActivity.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** A collect record as the detail screens' 收藏 / 关注 leave it (HomeRoutes AddMyCollect). */
    private void collect(String id, String relateId, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("Id", id);
        // UserId "3" ties these records to the user loginAs logs in below.
        c.addProperty("UserId", "3");
        c.addProperty("RelateId", relateId);
        c.addProperty("Type", type);
        c.addProperty("CreateTime", "2024-05-01 10:00:00");
        backend.server.table("collects").add(c);
    }

    @Test
    public void loggedInShowsNameAndCountsFromServer() {
        // 王五 (seed): keeps the house h1, follows 张三, wrote one rate; here he also keeps h2 and g1 and follows 李四
        collect("cl8", "h2", "1");
        collect("cl9", "g1", "5");
        collect("cl10", "2", "14");
        backend.loginAs("13800000003");
        View mine = openMineTab();
        // Name and collect count are waited for; the other counts are then read directly, relying
        // on them being shown by then.
        TestBackend.waitUntil(() -> "王五".equals(text(mine, R.id.tv_name)));
        TestBackend.waitUntil(() -> "3".equals(text(mine, R.id.tv_collect)));
        assertEquals("2", text(mine, R.id.tv_focus));
        assertEquals("1", text(mine, R.id.tv_appraise));
        // No browse records are made, so the count stays 0.
        assertEquals("0", text(mine, R.id.tv_browse));
    }

    @Test
    public void loggedOutShowsLoginPromptAndEveryEntryAsksToLogIn() {
        View mine = openMineTab();
        // Logged out, the prompt and zero counts are asserted at once, with no server reply to
        // wait for.
        assertEquals("未登录", text(mine, R.id.tv_name));
        assertEquals("0", text(mine, R.id.tv_collect));

        click(mine.findViewById(R.id.tv_name));
        Intent next = nextStarted(main);
        assertEquals(PswLoginActivity.class.getName(), next.getComponent().getClassName());
        // An extra of 0 is expected; -1 would mean the extra was never put.
        assertEquals(0, next.getIntExtra("NEXT_TO_WHERE", -1));

        // Each entry, 收藏 here, leads to the login screen while logged out.
        click(mine.findViewById(R.id.rl_collect));
        assertEquals(PswLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndSaved() throws IOException {
        // The picture must be in place before the album pick asks for it.
        PubScreens.putPicture("avatar.png");
        backend.loginAs("13800000001");
        // the user has allowed what the Home and Mine tabs ask for at start (location, phone state, storage, camera)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        View mine = openMineTab();
        click(mine.findViewById(R.id.iv_header));
        // The avatar tap opens a dialog; its "从相册选择" option starts the album pick.
        click(PubScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        screens.pickPicture(main, "avatar.png");
        JsonObject user = backend.server.find("users", "1");
        // Waits for PicSrc to turn non-empty, which happens only after the upload is saved to the
        // user.
        TestBackend.waitUntil(() -> !BackendServer.str(user, "PicSrc").isEmpty());
        // The user's PicSrc must equal that of the first file uploaded for user "1".
        assertEquals(BackendServer.str(PubScreens.uploaded(backend, "1").get(0), "PicSrc"), BackendServer.str(user, "PicSrc"));
    }
}
