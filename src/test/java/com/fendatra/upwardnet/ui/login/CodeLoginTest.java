/*
 * Robolectric tests of CodeLoginActivity, opened so that it continues to MainActivity. askCode
 * types a fixed phone, requests a code and reads the code the server recorded for that phone.
 * submit types a code, taps commit and waits for the resulting toast. The tests check the session
 * stored both in Hawk and on the server, and that a code logs in only once, even from a fresh
 * screen.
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

/** Log in by SMS code: the code the server sent logs in once; a wrong or used code is refused. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {
    /**
     * The session check expects this phone to belong to user 2.
     */
    private static final String PHONE = "13800000002";

    @Rule
    public TestBackend backend = new TestBackend();

    private CodeLoginActivity open() {
        // as PswLoginActivity's "验证码登录" opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeLoginActivity.class)
                .putExtra(CodeLoginActivity.NEXT_TO_WHERE, CodeLoginActivity.NEXT_TO_MAIN_ACTIVITY);
        return Robolectric.buildActivity(CodeLoginActivity.class, intent).setup().get();
    }

    /** Types the phone and asks for a code; returns the code the SMS stand-in sent. */
    private String askCode(CodeLoginActivity activity) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        activity.findViewById(R.id.tv_code).performClick();
        TestBackend.waitUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // smsCodes is keyed by phone, and it is read only after the success toast so that the
        // entry exists.
        return backend.server.smsCodes.get(PHONE);
    }

    private void submit(CodeLoginActivity activity, String code) {
        // The toast is cleared first so the wait below sees the answer to this submit, not an
        // earlier toast such as the send confirmation.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void sentCodeLogsInAndOpensMain() {
        CodeLoginActivity activity = open();
        submit(activity, askCode(activity));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The session id the app saved in Hawk must be a server session for user Id 2.
        String sid = Hawk.get("hawk_session_sid");
        assertEquals("2", BackendServer.str(backend.server.sessions.get(sid), "Id"));
    }

    @Test
    public void wrongOrUsedCodeIsRefused() {
        CodeLoginActivity activity = open();
        String code = askCode(activity);
        // Submits any code except the sent one: if the sent code is 000000 the wrong one is
        // 111111, otherwise it is 000000.
        submit(activity, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(Hawk.get("hawk_session_sid"));
        // A refused code starts nothing and stores no session.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a code logs in once only
        submit(activity, code);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen rules out state kept in the first activity; the server must refuse the
        // used code and still hold only the session from the login above.
        CodeLoginActivity again = open();
        submit(again, code);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.sessions.size());
    }
}
