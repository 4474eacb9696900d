/*
 * Covers several settings screens, each logging in and then working on the server's tables. Tests
 * add an address and reject one without a phone, and set the pay password with the SMS code while
 * refusing mismatches and wrong codes. Others edit the merchant's certification info, open a
 * certification, and log out. Forms are filled through type(), and results are checked in the
 * table rows that backend.server returns. Activities started by a click are built from the intent
 * nextStarted returns, and results between separately built activities are passed back with
 * receiveResult.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.confirmDialog;
import static com.fendatra.upwardnet.ui.mine.MineUi.nextStarted;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.MineFragment;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings: receiving addresses, the pay password, the merchant's certification info, opening a certification, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The phone used to log in as user "1", which is also the UserId the address and certification
     * checks filter on.
     */
    private static final String ZHANG = "13800000001";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Lists the rows in the server's address table that belong to the given user; user "1" starts
     * with one address.
     */
    private List<JsonObject> addressesOf(String userId) {
        return backend.server.where("addresses", r -> userId.equals(BackendServer.str(r, "UserId")));
    }

    @Test
    public void addressAddedFromSettingsIsSavedAndListed() {
        backend.loginAs(ZHANG);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.tv_receive_address));
        ReceiveAddressActivity addresses = Robolectric.buildActivity(ReceiveAddressActivity.class, nextStarted(setting)).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        // The seeded address must appear before the add, so the later count of two proves exactly
        // one was added.
        waitUntil(() -> rows(list) == 1);

        click(addresses.findViewById(R.id.tv_right_title));
        Intent add = nextStarted(addresses);
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_phone, "13900000009");
        type(form, R.id.et_address, "江西省新余市渝水区抱石大道1号");
        click(form.findViewById(R.id.tv_right_title));
        waitUntil(form::isFinishing);
        // Checks the server before the list, because the list only reloads once the form's result
        // is passed back.
        assertEquals(2, addressesOf("1").size());

        // The form and the list were built separately, so the form's result code is delivered to
        // the list by hand.
        shadowOf(addresses).receiveResult(add, shadowOf(form).getResultCode(), null);
        waitUntil(() -> rows(list) == 2);
        boolean shown = false;
        // The new address may land in either row, so both rows are checked.
        for (int i = 0; i < 2; i++) {
            shown |= "13900000009".equals(text(row(list, i), R.id.tv_phone));
        }
        assertTrue(shown);
    }

    /**
     * Without a phone the form must show its prompt, stay open and leave the server at one
     * address, so no save request went out.
     */
    @Test
    public void addressWithoutPhoneIsNotSent() {
        backend.loginAs(ZHANG);
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_address, "江西省新余市渝水区抱石大道1号");
        click(form.findViewById(R.id.tv_right_title));
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(1, addressesOf("1").size());
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() {
        // loginAs returns the user's server row, which is read afterwards for PayPassword.
        JsonObject user = backend.loginAs(ZHANG);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.tv_pay_psw));
        PayPswActivity pay = Robolectric.buildActivity(PayPswActivity.class, nextStarted(setting)).setup().get();
        click(pay.findViewById(R.id.tv_code));
        waitUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores each sent code in smsCodes under the phone number, so the test types
        // whatever code was actually sent.
        type(pay, R.id.et_code, backend.server.smsCodes.get(ZHANG));
        type(pay, R.id.et_psw_new, "246810");
        type(pay, R.id.et_psw_new_again, "246810");
        click(pay.findViewById(R.id.tv_commit));
        waitUntil(pay::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246810", BackendServer.str(user, "PayPassword"));
    }

    /**
     * Two refusals in a row: a mismatch is rejected with no wait, while a wrong code is rejected
     * only after the server replies. PayPassword must stay empty.
     */
    @Test
    public void payPasswordIsRefusedOnMismatchOrWrongCode() {
        JsonObject user = backend.loginAs(ZHANG);
        PayPswActivity pay = Robolectric.buildActivity(PayPswActivity.class).setup().get();
        click(pay.findViewById(R.id.tv_code));
        waitUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.server.smsCodes.get(ZHANG);

        type(pay, R.id.et_code, code);
        type(pay, R.id.et_psw_new, "246810");
        type(pay, R.id.et_psw_new_again, "246811");
        click(pay.findViewById(R.id.tv_commit));
        assertEquals("请确保两次密码输入一致", ShadowToast.getTextOfLatestToast());

        // Picks whichever of two fixed codes differs from the one sent, so the code is certainly
        // wrong.
        type(pay, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(pay, R.id.et_psw_new_again, "246810");
        click(pay.findViewById(R.id.tv_commit));
        waitUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("", BackendServer.str(user, "PayPassword"));
    }

    @Test
    public void merchantInfoIsLoadedEditedAndSaved() {
        backend.loginAs(ZHANG);
        ServiceCertificationActivity cert = Robolectric.buildActivity(ServiceCertificationActivity.class).setup().get();
        // The store name field is the load signal; the phone field is read once it has the saved
        // name.
        waitUntil(() -> "安家地产渝水店".equals(text(cert, R.id.et_store_name)));
        assertEquals("13800000001", text(cert, R.id.et_consult_phone));
        type(cert, R.id.et_store_name, "安家地产城南店");
        click(cert.findViewById(R.id.tv_commit));
        waitUntil(cert::isFinishing);
        assertEquals(ServiceCertificaFinishActivity.class.getName(), nextStarted(cert).getComponent().getClassName());
        // After the save, the first certInfos row of user "1" must hold the new name and still
        // carry CityId "360500".
        JsonObject info = backend.server.where("certInfos", r -> "1".equals(BackendServer.str(r, "UserId"))).get(0);
        assertEquals("安家地产城南店", BackendServer.str(info, "Name"));
        assertEquals("360500", BackendServer.str(info, "CityId"));
    }

    @Test
    public void openingACertificationShowsItAsCertified() {
        // The certification list has six rows for this account.
        backend.loginAs("13800000003"); // 王五: only the service certification (3)
        Certification2Activity cert = Robolectric.buildActivity(Certification2Activity.class).setup().get();
        RecyclerView list = cert.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 6);
        View first = row(list, 0);
        assertEquals("二手房", text(first, R.id.tv_type));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_second_hand_house).getVisibility());
        // The first row (二手房) offers its open button, while the third row has it hidden.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_second_hand_house).getVisibility());

        click(first.findViewById(R.id.tv_second_hand_house));
        // Opening hides the button and must add a userCerts row with Type "1" for user "3".
        waitUntil(() -> row(list, 0).findViewById(R.id.tv_second_hand_house).getVisibility() == View.GONE);
        assertFalse(backend.server.where("userCerts", r -> "3".equals(BackendServer.str(r, "UserId"))
                && "1".equals(BackendServer.str(r, "Type"))).isEmpty());
    }

    @Test
    public void logoutLeavesTheMineTabLoggedOut() {
        backend.loginAs(ZHANG);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.tv_quite));
        confirmDialog();
        // Checked without waiting: the confirm alone must finish the screen and clear the login.
        assertTrue(setting.isFinishing());
        assertFalse(LoginUtil.isLogin());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_five));
        // Searches the main screen's fragments for the Mine tab after tapping the fifth tab
        // button, and fails if none is found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                assertEquals("未登录", text(f.getView(), R.id.tv_name));
                return;
            }
        }
        throw new AssertionError("no Mine tab");
    }
}
