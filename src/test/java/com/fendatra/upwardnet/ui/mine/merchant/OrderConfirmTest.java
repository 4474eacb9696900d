/*
 * Opens OrderConfirmActivity with the extras its callers pass, always with DataType "6". Type "1"
 * carries cart ids for checkout; type "2" carries a spec id and "qty" for buying at once.
 * confirm() waits for the total to load. commit() taps 提交订单 and waits until the buyer's orders
 * reach the expected count and a popup window exists, then returns the pay popup from
 * ShopSteps.pop. The backend's orders, carts, addresses and wallet balance are read directly to
 * check what the screen sent.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder.NiceGoodsOrderActivity;
import com.fendatra.upwardnet.ui.mine.setting.ReceiveAddressActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 确认订单：收货地址、提交订单、钱包付款；从购物车结算(type 1)或详情立即购买(type 2)打开。 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** OrderConfirmActivity with the extras its callers pass, once its lines have loaded. */
    private Activity confirm(String type, String ids, String qty) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("type", type).putExtra("DataType", "6").putExtra("ids", ids);
        // qty is added only when given. The checkout case passes null, so the extra is absent
        // rather than empty.
        if (qty != null) {
            intent.putExtra("qty", qty);
        }
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        TextView total = confirm.findViewById(R.id.tv_total_amount);
        // The total starts with ¥ only once the lines have loaded, so callers get a filled screen.
        TestBackend.waitUntil(() -> total.getText().toString().startsWith("¥"));
        return confirm;
    }

    private List<JsonObject> ordersOf(String userId) {
        // Orders come back in table order. The tests index into this list, and index 0 is the
        // user's seeded order.
        return backend.server.where("orders", o -> userId.equals(BackendServer.str(o, "UserId")));
    }

    /** Taps 提交订单 and answers the pay popup once the user has {@code ordersAfter} orders. */
    private View commit(Activity confirm, int ordersAfter, String userId) {
        confirm.findViewById(R.id.tv_commit).performClick();
        // ordersAfter counts the seeded order too; for example, 3 in the cart test is 1 seeded
        // plus 2 new. Waiting for the count and the popup together ties the returned popup to this
        // commit.
        TestBackend.waitUntil(() -> ordersOf(userId).size() == ordersAfter
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return ShopSteps.pop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cartItemsOfTwoShopsAreOrderedPerShopToTheDefaultAddressAndPaidFromTheWallet() {
        // 王五's cart: ct1, 2 m² of 李四's 橡木实木地板 at 268 with 50 express; ct9, 张三's 布艺三人沙发 灰色 at 2399
        backend.loginAs("13800000003");
        // This second cart line comes from another shop, so the checkout spans two shops. Its
        // DataType matches the "6" the confirm screen is opened with.
        JsonObject sofa = new JsonObject();
        sofa.addProperty("Id", "ct9");
        sofa.addProperty("UserId", "3");
        sofa.addProperty("DataType", "6");
        sofa.addProperty("SpecId", "gs4");
        sofa.addProperty("ItemId", "g3");
        sofa.addProperty("Qty", 1);
        sofa.addProperty("CreateTime", "2024-04-16 20:00:00");
        backend.server.table("carts").add(sofa);
        // The balance is read before ordering so that payment can be checked as a difference at
        // the end.
        double before = ShopSteps.balance(backend.server, "3");
        Activity confirm = confirm("1", "ct1,ct9", null);
        // The confirm list has one entry per shop, two here. The second holder is awaited before
        // the address is read.
        RecyclerView shops = ShopSteps.rows(confirm.getWindow().getDecorView(), R.id.recyclerView, 2);
        TestBackend.waitUntil(() -> shops.findViewHolderForAdapterPosition(1) != null);
        TestBackend.waitUntil(() -> text(confirm, R.id.tv_contact_name).length() > 0);
        assertEquals("江西省南昌市青山湖区湖滨东路18号", text(confirm, R.id.tv_address));
        // 2935 = 2 × 268 + 2399 = 536 + 2399. The 50 express is left out here but included in the
        // 2985.00 the pay popup asks for.
        assertEquals("¥2935.00", text(confirm, R.id.tv_total_amount));
        View pay = commit(confirm, 3, "3");
        assertEquals("2985.00", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        // The two new orders follow the seeded one, one per shop. The asserts below fix their
        // order as shop user 2 first, then shop user 1.
        List<JsonObject> orders = ordersOf("3").subList(1, 3);
        for (JsonObject order : orders) {
            assertEquals("0", BackendServer.str(order, "Status"));
            assertEquals("王五", BackendServer.str(order, "ReceiveName"));
        }
        assertEquals(List.of("2", "1"), List.of(BackendServer.str(orders.get(0), "ShopUserId"),
                BackendServer.str(orders.get(1), "ShopUserId")));
        // Submitting removes every cart line of the user, the seeded one and the added one alike.
        assertTrue(backend.server.where("carts", r -> "3".equals(BackendServer.str(r, "UserId"))).isEmpty());
        pay.findViewById(R.id.tv_pay).performClick();
        TestBackend.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        for (JsonObject order : orders) {
            assertEquals("1", BackendServer.str(order, "Status"));
        }
        // The wallet drops by the popup amount, express included: 2935 + 50 = 2985.
        assertEquals(before - 2985, ShopSteps.balance(backend.server, "3"), 0.001);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void buyNowOrdersTheSpecToTheAddressChosenInReceiveAddress() {
        backend.loginAs("13800000003");
        // This adds a second, non-default address. The screen first shows the default one, which
        // is why the name starts as the user's own.
        JsonObject office = new JsonObject();
        office.addProperty("Id", "ad9");
        office.addProperty("UserId", "3");
        office.addProperty("Contact", "王五公司");
        office.addProperty("ContactMobile", "13900000009");
        office.addProperty("Address", "江西省南昌市红谷滩区丰和中大道9号");
        office.addProperty("IsDefault", false);
        backend.server.table("addresses").add(office);
        Activity confirm = confirm("2", "gs1", "3");
        // 204.00 is 3 × 68 for the spec gs1 at qty 3. It is already filled because confirm()
        // waited for the total.
        assertEquals("¥204.00", text(confirm, R.id.tv_total_amount));
        TestBackend.waitUntil(() -> "王五".equals(text(confirm, R.id.tv_contact_name)));
        confirm.findViewById(R.id.rl_address).performClick();
        // The address picker is the first start after the tap, so the raw getNextStartedActivity
        // is enough here.
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ReceiveAddressActivity.class.getName(), pick.getComponent().getClassName());
        Activity addresses = Robolectric.buildActivity(ReceiveAddressActivity.class, pick).setup().get();
        // Row 1 of the two addresses is the one added above. Tapping its content picks it and
        // finishes the address screen with a result.
        ShopSteps.row(ShopSteps.rows(addresses.getWindow().getDecorView(), R.id.recyclerView, 2), 1)
                .findViewById(R.id.content1).performClick();
        assertTrue(addresses.isFinishing());
        // Built activities do not pass results to each other, so the address screen's result is
        // handed to the confirm screen with the intent that started it.
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("王五公司", text(confirm, R.id.tv_contact_name));
        commit(confirm, 2, "3");
        JsonObject order = ordersOf("3").get(1);
        assertEquals("江西省南昌市红谷滩区丰和中大道9号", BackendServer.str(order, "ReceiveAddress"));
        // BackendServer.num returns a double, so it is cast for an exact int comparison with the
        // quantity 3.
        assertEquals(3, (int) BackendServer.num(order, "SumQty"));
        assertEquals(204, BackendServer.num(order, "SumPrice"), 0.001);
    }

    @Test
    public void closingThePayPopupLeavesTheOrderUnpaidInTheGoodsOrders() {
        backend.loginAs("13800000003");
        Activity confirm = confirm("2", "gs1", "1");
        TestBackend.waitUntil(() -> text(confirm, R.id.tv_contact_name).length() > 0);
        // Closing the pay popup instead of paying leads to the goods orders screen with orderType
        // "1". The new order at index 1 stays at Status "0".
        commit(confirm, 2, "3").findViewById(R.id.tv_close).performClick();
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(NiceGoodsOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("orderType"));
        assertEquals("好物订单", next.getStringExtra("title"));
        assertEquals("0", BackendServer.str(ordersOf("3").get(1), "Status"));
    }

    @Test
    public void orderingWithoutAnAddressIsRefusedAndNothingIsOrdered() {
        // 李四 has no receiving address
        backend.loginAs("13800000002");
        Activity confirm = confirm("2", "gs4", "1");
        confirm.findViewById(R.id.tv_commit).performClick();
        // The refusal toast is checked right after the click, without waiting, because it comes
        // before any request.
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        TestBackend.waitUntil(() -> true);
        assertTrue(ordersOf("2").isEmpty());
    }
}
