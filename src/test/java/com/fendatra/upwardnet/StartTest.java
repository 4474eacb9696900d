/*
 * Robolectric tests that drive app start against the TestBackend rule. They cover the splash
 * privacy popup being accepted or refused, the main tabs loading server data, the logged-in Mine
 * tab, deep links, the update offer and its handoff to the installer, and a push notification
 * click opening a chat. startSplash and openMain each advance the main looper 1100 ms: the first
 * returns the popup the splash showed, and the second builds the MainActivity the splash started.
 * The Hawk flag "app_is_first_install" decides whether the popup appears. shows searches visible
 * view trees for text.
 */
package com.fendatra.upwardnet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fendatra.upwardnet.conversation.ConversationActivity;
import com.fendatra.upwardnet.dialog.SyMessageDialog;
import com.fendatra.upwardnet.ui.home.HomeScreens;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.ui.login.SplashActivity;
import com.fendatra.upwardnet.utils.EmptyActivity;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: splash, the first-install privacy popup, the main tabs with the server's data, the update check, deep
 * links and a push notification's click.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Serves the app's requests in tests. Tests use it to add table rows, save uploads, log a user
     * in and wait for asynchronous results.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    private SplashActivity splash;

    private PopupWindow startSplash() {
        // Stored in the field so openMain and the assertions can read which activity the splash
        // started.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private MainActivity openMain() {
        // Must follow startSplash. It fails unless the splash's next started activity is
        // MainActivity, then builds it with that same intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, even if its children are visible.
        // Text matches as a substring.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks a bottom tab; the pager then shows that tab's page. */
    private static View page(MainActivity main, int tab, int index) {
        // The pager itself is returned, so later searches cover every page view it currently
        // holds.
        main.findViewById(tab).performClick();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(index, pager.getCurrentItem());
        return pager;
    }

    @Test
    public void firstInstallAcceptOpensHomeWithTheServersMenuAndArticles() {
        PopupWindow pop = startSplash();
        assertTrue(pop.isShowing());
        // Accepting must clear the first-install flag and lead on to the home tab, which then
        // shows server articles and menu entries.
        pop.getContentView().findViewById(R.id.tv_use).performClick();
        MainActivity main = openMain();
        assertFalse(Hawk.get("app_is_first_install", true));
        View home = main.getWindow().getDecorView();
        TestBackend.waitUntil(() -> shows(home, "新余城南新盘五一开盘"));
        assertTrue(shows(home, "二手房"));
        assertTrue(shows(home, "青山湖畔 湖景大四房"));
    }

    @Test
    public void exitFinishesAndTheNextStartAsksAgain() {
        // Refusing finishes the splash, leaves the flag true and starts nothing, so a fresh start
        // shows the popup again.
        startSplash().getContentView().findViewById(R.id.tv_un_use).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(Hawk.get("app_is_first_install", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(startSplash().isShowing());
    }

    @Test
    public void backBeforeThePopupShowsNothingAndOpensNothing() {
        ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = start.get();
        // Back is pressed and the activity destroyed before the 1100 ms delay. Idling twice that
        // long then shows that no popup and no activity follow.
        splash.onBackPressed();
        start.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartsSkipThePopup() {
        Hawk.put("app_is_first_install", false);
        PopupWindow pop = startSplash();
        // With the flag already false, the popup is either never created or not showing.
        assertTrue(pop == null || !pop.isShowing());
        assertNotNull(openMain());
    }

    @Test
    public void loggedOutTabsShowTheirPagesAndNoneAsksToLogIn() {
        Hawk.put("app_is_first_install", false);
        startSplash();
        MainActivity main = openMain();
        // the hidden Message tab's reward pool is not the user's own: it is answered without a login
        TestBackend.waitUntil(() -> shows(main.getWindow().getDecorView(), "转发仙来花园三居室"));
        View articles = page(main, R.id.rb_three, 2);
        TestBackend.waitUntil(() -> shows(articles, "小户型装修的五个省钱技巧"));

        View mine = page(main, R.id.rb_five, 4);
        TestBackend.waitUntil(() -> shows(mine, "未登录"));

        // logged out, the Cart tab's lists ask the server for nothing (they load once the user has logged in)
        View cart = page(main, R.id.rb_four, 3);
        TestBackend.waitUntil(() -> shows(cart, "选购车"));
        assertFalse(ShadowToast.showedToast("登录信息已过期，请重新登录！"));
        // Drains every started intent to make sure none of them is the password login screen.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(main, PswLoginActivity.class), next.getComponent());
        }
    }

    @Test
    public void mineTabShowsTheLoggedInUser() {
        Hawk.put("app_is_first_install", false);
        // Sets up the backend so the app starts as this user, whose name the Mine tab must then
        // show.
        backend.loginAs("13800000001");
        startSplash();
        View mine = page(openMain(), R.id.rb_five, 4);
        TestBackend.waitUntil(() -> shows(mine, "张三"));
    }

    @Test
    public void deepLinksOpenTheDetailOfTheirType() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("upwardnet://open?type=2&Id=nh1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // A type=2 link must start NewHouseDetailActivity with the link's Id as its "id" extra.
        assertEquals("nh1", started(main, NewHouseDetailActivity.class).getStringExtra("id"));

        // the app's links to a shop carry its owner's user id, by which the shop page is looked up
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upwardnet://open?type=9&Id=1")));
        // The shop screen is actually built from the started intent, so the shop's name must come
        // back from the server.
        SmallShopActivity shop = Robolectric.buildActivity(SmallShopActivity.class,
                started(main, SmallShopActivity.class)).setup().get();
        TestBackend.waitUntil(() -> shows(shop.getWindow().getDecorView(), "安家地产渝水店"));
    }

    @Test
    public void aNewerVersionIsOfferedWithItsNotesAndItsDownloadHandedToTheInstaller() throws Exception {
        // Arbitrary bytes stand in for the package; the final check compares the saved file with
        // them byte for byte.
        byte[] apk = "upwardnet 1.1".getBytes(StandardCharsets.UTF_8);
        JsonObject ver = new JsonObject();
        ver.addProperty("Ver", 2);
        ver.addProperty("Vna", "1.1");
        ver.addProperty("Con", "房源列表加载更快");
        ver.addProperty("Url", backend.server.baseUrl() + backend.server.saveUpload("upwardnet.apk", apk).substring(1));
        backend.server.table("appVersions").add(ver);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage, which keeps the file
        Hawk.put("app_is_first_install", false);
        startSplash();
        MainActivity main = openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the check runs 5 s after the start
        TestBackend.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SyMessageDialog));
        View offer = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SyMessageDialog).findFirst()
                .get().getWindow().getDecorView();
        assertTrue(shows(offer, "发现新版本 1.1"));
        assertTrue(shows(offer, "房源列表加载更快"));

        // After the click the test waits for an ACTION_VIEW intent. It must carry the package MIME
        // type and a FileProvider URI for SyBroker.apk in the Downloads files directory.
        HomeScreens.find(offer, "立即更新").performClick();
        Intent[] install = new Intent[1];
        TestBackend.waitUntil(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://com.fendatra.upwardnet.fileprovider/download/SyBroker.apk", install[0].getDataString());
        assertArrayEquals(apk, Files.readAllBytes(
                new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SyBroker.apk").toPath()));
    }

    @Test
    public void pushNotificationClickOpensTheConversationWithItsTarget() {
        PushNotificationMessage message = new PushNotificationMessage();
        // The target id and the user name must reach the conversation screen that the click
        // finally opens.
        message.setTargetId("2");
        message.setTargetUserName("李四");
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's own package; idling the looper delivers it and
        // starts EmptyActivity.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_CLICKED).setPackage(app.getPackageName())
                .putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
        Intent empty = shadowOf(app).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), empty.getComponent().getClassName());
        // it connects to the IM server first, then opens the conversation
        EmptyActivity connecting = Robolectric.buildActivity(EmptyActivity.class, empty).setup().get();
        // EmptyActivity finishes once it has connected, and then starts the conversation.
        TestBackend.waitUntil(connecting::isFinishing);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(connecting).getNextStartedActivity()).setup().get();
        assertEquals("2", ((ConversationFragment) chat.getSupportFragmentManager()
                .findFragmentById(R.id.conversation)).getTargetId());
        assertTrue(shows(chat.getWindow().getDecorView(), "李四"));
    }

    /** The first screen of this class that the activity started (the tabs may start permission requests as well). */
    private static Intent started(MainActivity main, Class<?> cls) {
        // Non-matching intents are consumed along the way, so a later call continues after them.
        // If the queue empties, the call fails with the class's name.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }
}
