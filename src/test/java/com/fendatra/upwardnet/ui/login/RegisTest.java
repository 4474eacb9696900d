/*
 * Robolectric tests of RegisActivity, opened without extras. openAndFill types a name and a phone,
 * requests a code, waits for the send toast and types a password. submit sets the code and the
 * agreement box, resets toasts, idles the main looper, taps commit and waits for the toast that
 * answers. Success must add exactly one user with the typed name and password and start the
 * password login set to continue to MainActivity. An unticked box or a wrong code must add no
 * user.
 */
package com.fendatra.upwardnet.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.google.gson.JsonObject;

import backend.BackendServer;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register: the SMS code the server sent and the ticked agreement make a new account, then the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisTest {
    /**
     * users() is expected to find no row for this phone until the registration succeeds.
     */
    private static final String PHONE = "13900000009";

    @Rule
    public TestBackend backend = new TestBackend();

    private RegisActivity openAndFill() {
        // PswLoginActivity's "注册" opens it without extras
        RegisActivity activity = Robolectric.buildActivity(RegisActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        activity.findViewById(R.id.tv_code).performClick();
        TestBackend.waitUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        return activity;
    }

    private void submit(RegisActivity activity, String code, boolean agree) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(agree);
        // The reset lets the wait below ignore the send-code toast.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a click again after the main looper ran
        activity.findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private List<JsonObject> users() {
        // Matches on the Mobile field, so only accounts with PHONE are counted.
        return backend.server.where("users", u -> PHONE.equals(BackendServer.str(u, "Mobile")));
    }

    @Test
    public void sentCodeAndAgreementRegisterAndOpenLogin() {
        RegisActivity activity = openAndFill();
        // The code the server sent, with the agreement box ticked.
        submit(activity, backend.server.smsCodes.get(PHONE), true);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, users().size());
        assertEquals("赵六", BackendServer.str(users().get(0), "Name"));
        // The password is expected to be stored exactly as typed.
        assertEquals("abc123", BackendServer.str(users().get(0), "Password"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PswLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is told to continue to MainActivity; the default of -1 makes a missing
        // extra fail.
        assertEquals(PswLoginActivity.NEXT_TO_MAIN_ACTIVITY, next.getIntExtra(PswLoginActivity.NEXT_TO_WHERE, -1));
    }

    @Test
    public void unagreedOrWrongCodeRegistersNothing() {
        RegisActivity activity = openAndFill();
        String code = backend.server.smsCodes.get(PHONE);
        // Even the right code is refused while the agreement box is unticked.
        submit(activity, code, false);
        assertEquals("请认真阅读用户协议和隐私权政策", ShadowToast.getTextOfLatestToast());

        // Next, a code other than the sent one (111111 if the sent code is 000000, otherwise
        // 000000), with the box ticked.
        submit(activity, code.equals("000000") ? "111111" : "000000", true);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // Neither attempt created an account or started another screen.
        assertEquals(0, users().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
