/*
 * Drives the wallet screens under Robolectric against the TestBackend server. MineWalletActivity
 * shows the balance, and DepositActivity takes an amount and a card picked through
 * ChoseBankCardActivity. MineMoneyDetailActivity lists the records, and AddBankCardOneActivity
 * saves a new card. Robolectric never launches started activities itself, so each step reads the
 * Intent a screen started (nextStarted) and builds the next activity from it. Results are handed
 * back by hand with receiveResult. Assertions check both the views and the rows the server stored,
 * so each test also confirms what reached the backend.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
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

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance, withdrawing to a chosen bank card, the money details, adding a card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** 张三 (seed): 1000 in, 200 paid out, one card of 中国工商银行. */
    private static final String ZHANG = "13800000001";

    private DepositActivity openDeposit() {
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        // text3 showing 提现说明 is used as the sign that the deposit page finished its first load.
        waitUntil(() -> "提现说明".equals(text(deposit, R.id.text3)));
        return deposit;
    }

    /** Chooses the bank channel and the first card in the picker that the deposit screen opens. */
    private void chooseFirstCard(DepositActivity deposit) {
        click(deposit.findViewById(R.id.rl_chose_deposit_type));
        // The deposit-type chooser is a PopupWindow outside the activity's view tree, so its
        // content comes from the application shadow's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.rl_bank));
        // The same picker Intent builds ChoseBankCardActivity with its extras and is later passed
        // to receiveResult. Robolectric matches a result to the request that started it by this
        // Intent.
        Intent pick = nextStarted(deposit);
        ChoseBankCardActivity chose = Robolectric.buildActivity(ChoseBankCardActivity.class, pick).setup().get();
        RecyclerView list = chose.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) > 0);
        click(row(list, 0).findViewById(R.id.content1));
        // Tapping a card must finish the picker. Its result code and result Intent are then
        // delivered to the deposit screen, which is how that screen learns the chosen card.
        assertTrue(chose.isFinishing());
        shadowOf(deposit).receiveResult(pick, shadowOf(chose).getResultCode(), shadowOf(chose).getResultIntent());
    }

    /**
     * setText fires any TextWatcher on the field, but no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void withdrawalToTheChosenCardIsBookedAndShown() {
        backend.loginAs(ZHANG);
        MineWalletActivity wallet = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        // The seeded 1000 in, minus 200 paid out, gives the 800.00 waited for here.
        waitUntil(() -> "800.00".equals(text(wallet, R.id.tv_balance)));
        click(wallet.findViewById(R.id.tv_deposit));
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class, nextStarted(wallet)).setup().get();
        waitUntil(() -> "提现说明".equals(text(deposit, R.id.text3)));
        // This is an exact string. The deposit page formats the same balance with one decimal
        // (800.0), while the wallet uses two.
        assertEquals("可用余额800.0元,最低提现金额10.0元起。", text(deposit, R.id.tv_amount_des));

        chooseFirstCard(deposit);
        assertEquals("中国工商银行", text(deposit, R.id.tv_deposit_type));
        type(deposit, R.id.et_amount, "100");
        click(deposit.findViewById(R.id.cb_agree));
        click(deposit.findViewById(R.id.tv_commit));
        // The deposit screen finishes on success. Waiting for that makes sure the withdrawal is
        // stored before the table is read.
        waitUntil(deposit::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        List<JsonObject> withdrawals = backend.server.table("withdrawals");
        assertEquals(1, withdrawals.size());
        assertEquals(100, BackendServer.num(withdrawals.get(0), "Amount"), 0.001);
        // bc1 is the card taken from the picker's first row, 张三's only card.
        assertEquals("bc1", BackendServer.str(withdrawals.get(0), "BankCardId"));

        // A new wallet activity loads the balance again: 800 minus the 100 withdrawal gives
        // 700.00.
        MineWalletActivity again = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        waitUntil(() -> "700.00".equals(text(again, R.id.tv_balance)));
        click(again.findViewById(R.id.tv_right_title));
        MineMoneyDetailActivity details = Robolectric.buildActivity(MineMoneyDetailActivity.class, nextStarted(again)).setup().get();
        RecyclerView list = details.findViewById(R.id.recyclerView);
        // Exactly three rows are expected, with the new withdrawal listed first.
        waitUntil(() -> rows(list) == 3);
        assertEquals("提现", text(row(list, 0), R.id.tv_type));
        assertTrue(text(row(list, 0), R.id.tv_amount).endsWith("100.00"));
    }

    @Test
    public void withdrawalWithoutCardIsRefused() {
        backend.loginAs(ZHANG);
        DepositActivity deposit = openDeposit();
        type(deposit, R.id.et_amount, "100");
        // The agreement box is ticked here too, so the missing card is the only possible reason
        // for the refusal.
        click(deposit.findViewById(R.id.cb_agree));
        click(deposit.findViewById(R.id.tv_commit));
        // The toast is read right after the tap, with no wait, and no withdrawal row may exist.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.table("withdrawals").isEmpty());
    }

    @Test
    public void addedBankCardIsSavedAndListed() {
        backend.loginAs("13800000003"); // 王五: no card yet
        // The picker is built from a hand-made Intent carrying extra type 1, not from one started
        // by the deposit screen.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ChoseBankCardActivity.class).putExtra("type", "1");
        ChoseBankCardActivity chose = Robolectric.buildActivity(ChoseBankCardActivity.class, pick).setup().get();
        // 王五 has no card, so the picker must show view_empty once its load ends.
        waitUntil(() -> chose.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        click(chose.findViewById(R.id.img_second));
        Intent add = nextStarted(chose);
        AddBankCardOneActivity form = Robolectric.buildActivity(AddBankCardOneActivity.class, add).setup().get();
        type(form, R.id.et_card_owner, "王五");
        type(form, R.id.et_card_num, "6217000000000000001");
        type(form, R.id.et_bank_name, "中国建设银行");
        type(form, R.id.et_phone, "13800000003");
        // Tapping tv_code submits the form. The form finishing marks that the save has answered.
        click(form.findViewById(R.id.tv_code));
        waitUntil(form::isFinishing);
        // The card is looked up by UserId 3, 王五's id, which proves it was stored for the logged-in
        // user.
        List<JsonObject> cards = backend.server.where("bankCards", r -> "3".equals(BackendServer.str(r, "UserId")));
        assertEquals(1, cards.size());
        assertEquals("6217000000000000001", BackendServer.str(cards.get(0), "CardNo"));

        // Only the form's result code is passed back, with null data. The picker must still reload
        // and list the new card.
        shadowOf(chose).receiveResult(add, shadowOf(form).getResultCode(), null);
        RecyclerView list = chose.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 1);
        assertEquals("中国建设银行", text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void bankCardWithoutBankNameIsNotSent() {
        backend.loginAs("13800000003");
        AddBankCardOneActivity form = Robolectric.buildActivity(AddBankCardOneActivity.class).setup().get();
        type(form, R.id.et_card_owner, "王五");
        type(form, R.id.et_card_num, "6217000000000000001");
        type(form, R.id.et_phone, "13800000003");
        click(form.findViewById(R.id.tv_code));
        // Without a bank name the form refuses before sending: a toast appears, the form stays
        // open, and no card exists for user 3.
        assertEquals("请输入开户行名称", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(backend.server.where("bankCards", r -> "3".equals(BackendServer.str(r, "UserId"))).isEmpty());
    }
}
