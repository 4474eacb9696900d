/*
 * Robolectric tests that drive the buyer's goods-order list and detail screens against the
 * in-process test backend. Each test logs in as the buyer and takes the seeded order from
 * ShopSteps.goodsOrder. It then edits that JsonObject directly to set the order's state or items
 * before opening a screen and acting through its buttons, dialogs and popups. The assertions read
 * Status straight from `order` after the app has acted, so they rely on `order` being the row the
 * server itself updates. Screens load asynchronously, so each check after opening a screen or
 * clicking waits with TestBackend.waitUntil on a visible text.
 */
package com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的好物订单(买家)：列表、详情，付款、取消、确认收货。 */
@RunWith(RobolectricTestRunner.class)
public class NiceGoodsOrderTest {
    /**
     * Holds the server and the login that the screens talk to; backend.server is the same store
     * the assertions read.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /** 王五's goods order o9 from 李四's shop: 2 x 800x800 抛釉地砖 单片 at 68, in the given state. */
    private JsonObject order;

    /**
     * Runs before each test, so every test starts from a freshly seeded order with Status "0",
     * which the screens show as unpaid.
     */
    @Before
    public void setUp() {
        TestBackend.cacheTypeGroups();
        backend.loginAs("13800000003");
        order = ShopSteps.goodsOrder(backend.server, "0");
    }

    /**
     * Writes the wanted Status onto the server row before the activity is built, so the detail's
     * first load already sees that state. orderType "1" matches what the goods-order list passes
     * when it opens a detail.
     */
    private Activity detail(String status) {
        order.addProperty("Status", status);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsOrderDetailActivity.class)
                .putExtra("id", "o9").putExtra("orderType", "1");
        Activity detail = Robolectric.buildActivity(NiceGoodsOrderDetailActivity.class, intent).setup().get();
        // The status label stays empty until the asynchronous load returns, so callers may read
        // any field of the returned screen straight away.
        TestBackend.waitUntil(() -> status(detail).length() > 0);
        return detail;
    }

    /**
     * Returns an empty string until the detail has loaded, which is what the waits in this class
     * test.
     */
    private static String status(Activity detail) {
        return ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString();
    }

    /**
     * The left action button: its label and action follow the order state, for example 取消订单 when
     * unpaid and 确认收货 when shipped.
     */
    private static TextView handle1(Activity detail) {
        return detail.findViewById(R.id.tv_handle1);
    }

    /** The goods orders as "我的 - 好物订单" opens them, on the "全部" tab. */
    private Activity goodsOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsOrderActivity.class)
                .putExtra("title", "好物订单").putExtra("orderType", "1");
        return Robolectric.buildActivity(NiceGoodsOrderActivity.class, intent).setup().get();
    }

    /**
     * Adds a second item so the list and detail must show both lines of one order.
     */
    @Test
    public void ordersListShowsTheBuyersOrdersAndTheDetailAllItsGoods() {
        // o9 also holds a box of the same tiles: 1 x 整箱(3片) at 195
        JsonObject box = order.getAsJsonArray("Items").get(0).getAsJsonObject().deepCopy();
        // The copy keeps every other field of the first item; only spec id, spec name, prices and
        // quantity change.
        box.addProperty("SpecId", "gs2");
        box.addProperty("Spec", "整箱(3片)");
        box.addProperty("UnitPrice", "195.00");
        box.addProperty("PriceDisplay", "¥195.00");
        box.addProperty("Qty", "1");
        order.getAsJsonArray("Items").add(box);
        // Totals are set by hand to cover both items: 2 × 68 = 136 plus 1 × 195 gives 331, and 2 +
        // 1 gives 3, which is what the list row must show.
        order.addProperty("SumPrice", 331.0);
        order.addProperty("SumQty", 3);
        Activity orders = goodsOrders();
        View newest = ShopSteps.row(ShopSteps.rows(orders.getWindow().getDecorView(), R.id.recyclerView, 2), 0);
        assertEquals("待付款", ((TextView) newest.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("共3件商品 合计：¥331.00", ((TextView) newest.findViewById(R.id.tv_order_settlement)).getText().toString());
        // Clicking the row only records the intent to start the detail; its extras are checked and
        // the detail is then built from that same intent.
        newest.performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(NiceGoodsOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o9", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("orderType"));
        Activity detail = Robolectric.buildActivity(NiceGoodsOrderDetailActivity.class, next).setup().get();
        TestBackend.waitUntil(() -> status(detail).length() > 0);
        assertEquals("等待买家付款", status(detail));
        assertEquals("订单编号:20240501100000009", ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("331.00元", ((TextView) detail.findViewById(R.id.tv_order_total_amount)).getText().toString());
        assertEquals("付款", ((TextView) detail.findViewById(R.id.tv_handle2)).getText().toString());
        RecyclerView goods = ShopSteps.rows(detail.getWindow().getDecorView(), R.id.rv_goods, 2);
        // Waits for the view holder at position 1 to exist before reading the second goods row.
        TestBackend.waitUntil(() -> goods.findViewHolderForAdapterPosition(1) != null);
        assertEquals("整箱(3片)", ((TextView) ShopSteps.row(goods, 1).findViewById(R.id.tv_order_type)).getText().toString());
    }

    /**
     * With the seeded order alone the amount due is 2 × 68 = 136.00; paying from the list's own
     * button must move Status to "1".
     */
    @Test
    public void unpaidOrderIsPaidFromItsPayButtonInTheList() {
        Activity orders = goodsOrders();
        ShopSteps.row(ShopSteps.rows(orders.getWindow().getDecorView(), R.id.recyclerView, 2), 0)
                .findViewById(R.id.tv_handle2).performClick();
        View pay = ShopSteps.pop();
        assertEquals("136.00", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        pay.findViewById(R.id.tv_pay).performClick();
        // The success toast is the wait signal, and Status is checked only after it appears.
        TestBackend.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", BackendServer.str(order, "Status"));
    }

    /**
     * Cancelling needs a confirm dialog followed by a popup list of reasons.
     */
    @Test
    public void unpaidOrderIsCancelledWithTheChosenReason() {
        Activity detail = detail("0");
        assertEquals("取消订单", handle1(detail).getText().toString());
        handle1(detail).performClick();
        ShopSteps.dialog().findViewById(R.id.tv_commit).performClick();
        RecyclerView reasons = ShopSteps.rows(ShopSteps.pop(), R.id.recyclerView, 4);
        // Picking the third reason (index 2) must store CancelReasonId "3", and the order closes
        // with Status "-1", shown as 交易关闭.
        ShopSteps.row(reasons, 2).performClick();
        TestBackend.waitUntil(() -> "交易关闭".equals(status(detail)));
        assertEquals("-1", BackendServer.str(order, "Status"));
        assertEquals("3", BackendServer.str(order, "CancelReasonId"));
    }

    /**
     * Status "2" shows as shipped. Confirming receipt must set Status "3" and credit the shop
     * account "2" with the order total of 136.
     */
    @Test
    public void receiptOfAShippedOrderIsConfirmedAndPaysTheShop() {
        Activity detail = detail("2");
        assertEquals("卖家已发货", status(detail));
        assertEquals("确认收货", handle1(detail).getText().toString());
        double shopBalance = ShopSteps.balance(backend.server, "2");
        handle1(detail).performClick();
        ShopSteps.dialog().findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(() -> "交易成功".equals(status(detail)));
        assertEquals("3", BackendServer.str(order, "Status"));
        // Balances are doubles, so the credited sum is compared within 0.001.
        assertEquals(shopBalance + 136, ShopSteps.balance(backend.server, "2"), 0.001);
    }

    /**
     * DataType "7" together with orderType "2" opens the same order as a service order. Once it is
     * paid, the left button reads 服务完成, and tapping it must neither open a dialog nor change
     * Status from "1".
     */
    @Test
    public void paidServiceOrderIsNotCancelledFromItsServiceDoneLabel() {
        order.addProperty("DataType", "7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsOrderDetailActivity.class)
                .putExtra("id", "o9").putExtra("orderType", "2");
        Activity detail = Robolectric.buildActivity(NiceGoodsOrderDetailActivity.class, intent).setup().get();
        TestBackend.waitUntil(() -> "等待买家付款".equals(status(detail)));
        detail.findViewById(R.id.tv_handle2).performClick();
        ShopSteps.pop().findViewById(R.id.tv_pay).performClick();
        TestBackend.waitUntil(() -> "买家已付款".equals(status(detail)));
        assertEquals("服务完成", handle1(detail).getText().toString());
        handle1(detail).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        // getLatestDialog may return an earlier dialog or null, so the check passes as long as no
        // dialog is showing.
        assertFalse("a dialog opened from 服务完成", shown != null && shown.isShowing());
        assertEquals("1", BackendServer.str(order, "Status"));
    }
}
