package com.fendatra.upwardnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendatra.upwardnet.service.MainService;
import com.fendatra.upwardnet.ui.hotarticle.HotArticleDetailActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.orhanobut.hawk.Hawk;

import backend.BackendServer;

import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity's answer to a status "2" (login needed): with a kept login it logs in again by itself with the kept
 * phone and password; without one it opens the login screen. MainService logs in again every ten minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    /**
     * The tests read and change the server's sessions and tables through this rule's server field.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /** Logs 张三 in on the password login screen, which keeps his phone and password; answers the session id. */
    private static String logIn() {
        // Typing the phone and password here is what makes the screen keep them for a later
        // automatic login.
        PswLoginActivity login = Robolectric.buildActivity(PswLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_commit).performClick();
        // The login answer comes back asynchronously, so wait until the screen closes before
        // reading the session id.
        TestBackend.waitUntil(login::isFinishing);
        return Hawk.get("hawk_session_sid");
    }

    @Test
    public void expiredSessionIsRenewedWithTheKeptPhoneAndPassword() {
        String old = logIn();
        // The kept session id is now unknown to the server, so the next request that needs a login
        // gets status "2".
        backend.server.sessions.clear(); // the server forgot the session

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_five).performClick(); // the Mine tab asks for the account
        // A new session id means MainActivity logged in again by itself.
        TestBackend.waitUntil(() -> !old.equals(Hawk.get("hawk_session_sid")));
        String sid = Hawk.get("hawk_session_sid");
        // The renewed session belongs to user "1", the one the kept phone logged in as.
        assertEquals("1", BackendServer.str(backend.server.sessions.get(sid), "Id"));
    }

    @Test
    public void mainServiceLogsInAgainOnTheTenMinuteTimeTick() {
        String old = logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Creates the service from the intent MainActivity started, so this is the same service
        // the main screen runs.
        Robolectric.buildService(MainService.class, shadowOf(main).getNextStartedService()).create();
        // TimeZone.setDefault changes the whole JVM, so the old zone is restored in finally.
        TimeZone zone = TimeZone.getDefault();
        try {
            long minute;
            do { // the clock shows a tenth minute (hh:m0) when the tick comes
                minute = System.currentTimeMillis() / 60000;
                // Shifts local time back by minute % 10 so the clock reads a tenth minute. For
                // example, at 12:37 UTC the zone is GMT-00:07 and local time is 12:30.
                TimeZone.setDefault(TimeZone.getTimeZone("GMT-00:0" + minute % 10));
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
                // Runs the time-tick receiver now.
                shadowOf(Looper.getMainLooper()).idle();
            } while (minute != System.currentTimeMillis() / 60000);
            TestBackend.waitUntil(() -> !old.equals(Hawk.get("hawk_session_sid")));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("1", BackendServer.str(backend.server.sessions.get(Hawk.get("hawk_session_sid")), "Id"));
    }

    @Test
    public void loginNeededWithoutKeptLoginOpensTheLoginScreen() {
        // There was no logIn() call, so there is no kept phone or password.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The detail screen uses the type groups the Home tab stores under this key.
        TestBackend.waitUntil(() -> Hawk.contains("ALL_TYPE_GROUP")); // the Home tab's type groups, used by the detail
        // an article's like needs a login
        HotArticleDetailActivity detail = Robolectric.buildActivity(HotArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HotArticleDetailActivity.class).putExtra("id", "n1"))
                .setup().get();
        // Wait for the article to load before liking it.
        TestBackend.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        ((View) detail.findViewById(R.id.tv_go_collect).getParent()).findViewById(R.id.tv_go_zan).performClick();
        TestBackend.waitUntil(() -> "登录信息已过期，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        // MainActivity, not the detail screen, starts the login. Other starts may come first, so
        // skip until the login screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !PswLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(next);
        // Default -1 tells a missing extra apart from 0.
        assertEquals(0, next.getIntExtra(PswLoginActivity.NEXT_TO_WHERE, -1));
        // The refused like was never stored.
        assertEquals(0, backend.server.table("likes").size());
    }
}
