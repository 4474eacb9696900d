/*
 * Robolectric tests of the two-step password reset. stepOne opens step one with no extras,
 * requests a code for a fixed phone, types either that code or a different one, and submits. On
 * success the test carries each started intent into the next screen by hand. Step two sets a new
 * password, and the password login it starts then logs in with that password and opens
 * MainActivity. A wrong code must leave the account's stored password unchanged.
 */
package com.fendatra.upwardnet.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forget password: the SMS code leads to the second step, the new password set there then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPswTest {
    /**
     * The assertions expect this phone to be user 3, whose seeded password is 123456.
     */
    private static final String PHONE = "13800000003";

    @Rule
    public TestBackend backend = new TestBackend();

    private void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Step one (opened from the login screens without extras) up to the code typed and sent. */
    private ForgetPswOneActivity stepOne(boolean rightCode) {
        ForgetPswOneActivity one = Robolectric.buildActivity(ForgetPswOneActivity.class).setup().get();
        type(one, R.id.et_phone, PHONE);
        one.findViewById(R.id.tv_code).performClick();
        TestBackend.waitUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.server.smsCodes.get(PHONE);
        // The wrong code differs from the sent one: 111111 if the sent code is 000000, otherwise
        // 000000.
        type(one, R.id.et_code, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        // Cleared after the send confirmation so that a caller waiting for a toast sees the answer
        // to this commit.
        ShadowToast.reset();
        one.findViewById(R.id.tv_commit).performClick();
        // Returns before the server answers; each test does its own waiting.
        return one;
    }

    @Test
    public void codeThenNewPasswordThenTheNewPasswordLogsIn() {
        ForgetPswOneActivity one = stepOne(true);
        // Step one finishes only after the code is accepted, and the intent it started must be
        // step two.
        TestBackend.waitUntil(one::isFinishing);
        Intent toTwo = shadowOf(one).getNextStartedActivity();
        assertEquals(ForgetPswTwoActivity.class.getName(), toTwo.getComponent().getClassName());

        // Step two is built from step one's intent, so whatever extras step one passed arrive as
        // they would in the app.
        ForgetPswTwoActivity two = Robolectric.buildActivity(ForgetPswTwoActivity.class, toTwo).setup().get();
        type(two, R.id.et_password, "newpass1");
        type(two, R.id.et_password_again, "newpass1");
        // The two password fields match, so the commit finishes step two and starts the password
        // login.
        two.findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(two::isFinishing);
        Intent toLogin = shadowOf(two).getNextStartedActivity();
        assertEquals(PswLoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // Built from step two's intent; with that intent, a successful login is expected to open
        // MainActivity.
        PswLoginActivity login = Robolectric.buildActivity(PswLoginActivity.class, toLogin).setup().get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "newpass1");
        login.findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeStaysOnStepOne() {
        ForgetPswOneActivity one = stepOne(false);
        TestBackend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
        // User 3's password is still the seeded 123456, so a refused code changed nothing on the
        // server.
        assertEquals("123456", BackendServer.str(backend.server.find("users", "3"), "Password"));
    }
}
