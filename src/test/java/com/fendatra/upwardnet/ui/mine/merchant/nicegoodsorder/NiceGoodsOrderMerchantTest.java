/*
 * Logs in as the seller whose mobile ends in 002 and takes order o9 from ShopSteps.goodsOrder as
 * the backend's own record. A Status set on it before a screen opens is what that screen loads,
 * and changes made by the server show up on it. detail() opens the merchant order detail for o9 in
 * a chosen state. priceUpdate() follows 修改价格 into PriceUpdateActivity and keeps the starting
 * intent in priceIntent so the result can be handed back. The tests cover opening the detail from
 * the list, changing and refusing a price, and shipping a paid order.
 */
package com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.merchant.PriceUpdateActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 商家的好物订单：列表、详情，修改价格、发货。 */
@RunWith(RobolectricTestRunner.class)
public class NiceGoodsOrderMerchantTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** 王五's order o9 in 李四's shop: 2 x 800x800 抛釉地砖 单片 at 68, no express. */
    private JsonObject order;

    @Before
    public void setUp() {
        TestBackend.cacheTypeGroups();
        backend.loginAs("13800000002");
        // The order starts at Status "0", which the list test sees as 等待买家付款.
        order = ShopSteps.goodsOrder(backend.server, "0");
    }

    /** The merchant's order detail as its list opens it, in the given state. */
    private Activity detail(String status) {
        // The stored record's Status is set before the screen is built, so the detail loads in
        // that state: "0" unpaid, "1" paid.
        order.addProperty("Status", status);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsOrderDetailMerchantActivity.class)
                .putExtra("id", "o9").putExtra("orderType", "1");
        Activity detail = Robolectric.buildActivity(NiceGoodsOrderDetailMerchantActivity.class, intent).setup().get();
        // The status text stays empty until the detail has loaded, which makes it a ready signal.
        TestBackend.waitUntil(() -> text(detail, R.id.tv_order_status).length() > 0);
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Set by priceUpdate so a test can hand PriceUpdateActivity's result back to the detail
     * together with the intent that started it.
     */
    private Intent priceIntent;

    /** Taps 修改价格 on the unpaid order's detail and answers the price screen it starts. */
    private Activity priceUpdate(Activity detail) {
        assertEquals("修改价格", text(detail, R.id.tv_handle2));
        detail.findViewById(R.id.tv_handle2).performClick();
        priceIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PriceUpdateActivity.class.getName(), priceIntent.getComponent().getClassName());
        Activity price = Robolectric.buildActivity(PriceUpdateActivity.class, priceIntent).setup().get();
        // The price field is filled from the order after setup. Waiting on it keeps a test from
        // reading or overwriting an empty field.
        TestBackend.waitUntil(() -> text(price, R.id.et_price).length() > 0);
        return price;
    }

    @Test
    public void shopOrdersListOpensTheOrderDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsOrderMerchantActivity.class)
                .putExtra("title", "好物订单").putExtra("orderType", "1");
        Activity list = Robolectric.buildActivity(NiceGoodsOrderMerchantActivity.class, intent).setup().get();
        // The shop's list must hold 2 rows, and row 0 is o9.
        ShopSteps.row(ShopSteps.rows(list.getWindow().getDecorView(), R.id.recyclerView, 2), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NiceGoodsOrderDetailMerchantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o9", next.getStringExtra("id"));
        Activity detail = Robolectric.buildActivity(NiceGoodsOrderDetailMerchantActivity.class, next).setup().get();
        TestBackend.waitUntil(() -> text(detail, R.id.tv_order_status).length() > 0);
        assertEquals("等待买家付款", text(detail, R.id.tv_order_status));
        assertEquals("王五", text(detail, R.id.tv_contact_name));
        // 136.00 = 2 × 68, with no express.
        assertEquals("136.00元", text(detail, R.id.tv_order_total_amount));
    }

    @Test
    public void priceOfAnUnpaidOrderIsChanged() {
        Activity detail = detail("0");
        Activity price = priceUpdate(detail);
        // The field is prefilled with the order's current sum, 136.00.
        assertEquals("136.00", text(price, R.id.et_price));
        ((EditText) price.findViewById(R.id.et_price)).setText("120");
        ((EditText) price.findViewById(R.id.et_express_price)).setText("10");
        price.findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(price::isFinishing);
        // The server now stores 120 as SumPrice and 10 as SumExpressPrice. The detail shows 130.00
        // = 120 + 10 only after the result is handed back below.
        assertEquals(120, BackendServer.num(order, "SumPrice"), 0.001);
        assertEquals(10, BackendServer.num(order, "SumExpressPrice"), 0.001);
        shadowOf(detail).receiveResult(priceIntent, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        TestBackend.waitUntil(() -> "130.00元".equals(text(detail, R.id.tv_order_total_amount)));
    }

    @Test
    public void priceChangeIsRefusedWithoutAPrice() {
        Activity price = priceUpdate(detail("0"));
        ((EditText) price.findViewById(R.id.et_price)).setText("");
        price.findViewById(R.id.tv_commit).performClick();
        // An empty price is refused before any request, so the toast is checked right after the
        // click.
        assertEquals("请输入商品价格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidOrderIsSentWithTheChosenExpressAndWaybill() {
        Activity detail = detail("1");
        assertEquals("发货", text(detail, R.id.tv_handle1));
        detail.findViewById(R.id.tv_handle1).performClick();
        // Tapping 发货 pops a list of 4 express companies. Row 1 is 中通快递, whose ExpressId is later
        // stored as "2".
        RecyclerView companies = ShopSteps.rows(ShopSteps.pop(), R.id.recyclerView, 4);
        assertEquals("中通快递", ((TextView) ShopSteps.row(companies, 1).findViewById(R.id.tv_name)).getText().toString());
        ShopSteps.row(companies, 1).performClick();
        View waybill = ShopSteps.dialog();
        waybill.findViewById(R.id.tv_commit).performClick();
        // Committing with an empty waybill only shows a toast, and the order stays at Status "1".
        assertEquals("请填写运单号", ShadowToast.getTextOfLatestToast());
        assertEquals("1", BackendServer.str(order, "Status"));
        ((EditText) waybill.findViewById(R.id.et_content)).setText("ZT20240501");
        waybill.findViewById(R.id.tv_commit).performClick();
        // With a waybill entered, the order moves to Status "2" with the chosen company and
        // number. The status reads 卖家已发货 and the 发货 button is no longer visible.
        TestBackend.waitUntil(() -> "卖家已发货".equals(text(detail, R.id.tv_order_status)));
        assertEquals("2", BackendServer.str(order, "Status"));
        assertEquals("2", BackendServer.str(order, "ExpressId"));
        assertEquals("ZT20240501", BackendServer.str(order, "ExpressNo"));
        assertTrue(detail.findViewById(R.id.tv_handle1).getVisibility() != View.VISIBLE);
    }
}
