/*
 * Robolectric tests of PswLoginActivity, opened so that it continues to MainActivity after logging
 * in. login types the phone and password and taps commit without waiting, and each test then waits
 * either for the screen to finish or for a toast. A right password must store the session id, user
 * id and phone in Hawk, matching a server session. A wrong password must leave no session in the
 * app or on the server.
 */
package com.fendatra.upwardnet.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.orhanobut.hawk.Hawk;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in by password: the session the server gives is kept and the next screen opens; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class PswLoginTest {
    @Rule
    public TestBackend backend = new TestBackend();

    private PswLoginActivity open() {
        // as CodeLoginActivity and MainActivity's callers open it: go on to MainActivity after the login
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PswLoginActivity.class)
                .putExtra(PswLoginActivity.NEXT_TO_WHERE, PswLoginActivity.NEXT_TO_MAIN_ACTIVITY);
        return Robolectric.buildActivity(PswLoginActivity.class, intent).setup().get();
    }

    /**
     * Fills both fields and submits; the answer is asynchronous, so callers wait afterwards.
     */
    private void login(PswLoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_commit).performClick();
    }

    @Test
    public void rightPasswordKeepsTheSessionAndOpensMain() {
        PswLoginActivity activity = open();
        login(activity, "13800000001", "123456");
        // The screen finishes only after a successful login, and this wait relies on that.
        TestBackend.waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The session id kept in Hawk must be a key of the server's sessions, belonging to user Id
        // 1.
        String sid = Hawk.get("hawk_session_sid");
        assertEquals("1", BackendServer.str(backend.server.sessions.get(sid), "Id"));
        assertEquals("1", Hawk.get("hawk_user_id"));
        assertEquals("13800000001", Hawk.get("hawk_phone"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsNoSession() {
        PswLoginActivity activity = open();
        login(activity, "13800000001", "000000");
        // A refused login does not finish the screen, so the wait is on the toast instead.
        TestBackend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Hawk.get("hawk_session_sid"));
        // The failed attempt must not create a session on the server.
        assertTrue(backend.server.sessions.isEmpty());
    }
}
