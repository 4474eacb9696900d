/*
 * Logs in as user "1" before each test and changes the login password through the form. It then
 * checks that the server row holds the new password and that the screen finished and started the
 * password login, asking it to go on to the main screen afterwards.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Change the login password (SettingActivity's "账号安全"): the server holds the new one, the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {
    @Rule
    public TestBackend backend = new TestBackend();

    private AccountSafeActivity activity;

    @Before
    public void open() {
        backend.loginAs("13800000001");
        activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
    }

    /**
     * Types the same new password into both new fields, so only the old password decides whether
     * the change goes through.
     */
    private void change(String old, String password) {
        ((EditText) activity.findViewById(R.id.et_psw_original)).setText(old);
        ((EditText) activity.findViewById(R.id.et_psw_new)).setText(password);
        ((EditText) activity.findViewById(R.id.et_psw_new_again)).setText(password);
        activity.findViewById(R.id.tv_commit).performClick();
    }

    private String password() {
        return BackendServer.str(backend.server.find("users", "1"), "Password");
    }

    @Test
    public void newPasswordIsSavedAndLoginOpens() {
        // "123456" must match the stored password for the change to be accepted.
        change("123456", "654321");
        TestBackend.waitUntil(activity::isFinishing);
        assertEquals("654321", password());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PswLoginActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(PswLoginActivity.NEXT_TO_MAIN_ACTIVITY, next.getIntExtra(PswLoginActivity.NEXT_TO_WHERE, -1));
    }
}
