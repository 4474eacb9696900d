/*
 * Covers the goods list, the goods detail with its reviews, and the detail's spec popup. The
 * popup's tv_reset button adds the chosen spec and quantity to the cart, and its tv_commit button
 * starts OrderConfirmActivity with them. openDetail builds the detail from an intent carrying only
 * the id and waits for its name. openSpecPop taps the bottom 加入购物车 button and returns the popup
 * content. choseSpec taps one spec cell. setUp caches the type groups, since no test passes
 * through the home screen.
 */
package com.fendatra.upwardnet.ui.home.nicegoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.merchant.OrderConfirmActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 好物：列表进详情，详情的规格弹窗加入购物车或立即购买。 */
@RunWith(RobolectricTestRunner.class)
public class NiceGoodsTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The goods detail as the list opens it (only "id"), once its name shows. */
    private Activity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsDetailActivity.class).putExtra("id", id);
        Activity detail = Robolectric.buildActivity(NiceGoodsDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        // The name is filled from the server's answer, so later reads of the detail see loaded
        // values.
        TestBackend.waitUntil(() -> name.getText().length() > 0);
        return detail;
    }

    /** Taps "加入购物车" at the bottom and answers the spec popup's content. */
    private View openSpecPop(Activity detail) {
        // The same popup serves both actions; which button is pressed afterwards decides between
        // the cart and the order confirmation.
        detail.findViewById(R.id.tv_service_bottom_consulting_shopcar).performClick();
        return ShopSteps.pop();
    }

    private static void choseSpec(View pop, int position) {
        GridView specs = pop.findViewById(R.id.spec_gv);
        // The child at position must already exist in the grid. The position is also passed as the
        // item id.
        specs.performItemClick(specs.getChildAt(position), position, position);
    }

    @Before
    public void setUp() {
        TestBackend.cacheTypeGroups();
    }

    @Test
    public void listOpensTheDetailOfTheTappedGoodsWithItsReviews() {
        // a second rated order of 800x800 抛釉地砖 (o1 is the first)
        JsonObject again = ShopSteps.goodsOrder(backend.server, "8");
        // Giving this extra order of g1 a rating comment and time makes it a second review, so the
        // detail must count two.
        again.addProperty("RateComment", "第二次买了，还是很好。");
        again.addProperty("RateTime", "2024-05-03 10:00:00");
        Activity list = Robolectric.buildActivity(NiceGoodsActivity.class).setup().get();
        int goods = backend.server.table("products").size();
        // the newest goods first: the last row is the oldest, 800x800 抛釉地砖
        ShopSteps.row(ShopSteps.rows(list.getWindow().getDecorView(), R.id.recyclerView, goods), goods - 1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NiceGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = openDetail(next.getStringExtra("id"));
        assertEquals("g1", next.getStringExtra("id"));
        assertEquals("800x800 抛釉地砖", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("运费：0元", ((TextView) detail.findViewById(R.id.tv_carriage)).getText().toString());
        // Two reviews: the seeded order's and the one added above.
        assertEquals("评价(2)", ((TextView) detail.findViewById(R.id.tv_house_appraise_num)).getText().toString());
        RecyclerView reviews = ShopSteps.rows(detail.getWindow().getDecorView(), R.id.recyclerView_house_appraise, 2);
        // Row 1 may not be bound yet when the count shows. The added, newer review takes position
        // 0, so the seeded review's text is expected at position 1.
        TestBackend.waitUntil(() -> reviews.findViewHolderForAdapterPosition(1) != null);
        assertEquals("砖很厚实，发货也快。", ((TextView) reviews.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void specPopAddsTheChosenSpecAndQuantityToTheCart() {
        backend.loginAs("13800000003");
        View pop = openSpecPop(openDetail("g1"));
        choseSpec(pop, 1);
        // Position 1 is the second spec, 整箱(3片), whose id is gs2.
        assertEquals("已选：\"整箱(3片)\"", ((TextView) pop.findViewById(R.id.tv_has_chose)).getText().toString());
        pop.findViewById(R.id.iv_add).performClick();
        pop.findViewById(R.id.iv_add).performClick();
        // Two taps on iv_add raise the quantity from 1 to 3. tv_reset then adds to the cart, and
        // the toast marks the server's answer.
        pop.findViewById(R.id.tv_reset).performClick();
        TestBackend.waitUntil(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> rows = backend.server.where("carts", r -> "3".equals(BackendServer.str(r, "UserId"))
                && "gs2".equals(BackendServer.str(r, "SpecId")));
        assertEquals(1, rows.size());
        assertEquals("3", BackendServer.str(rows.get(0), "Qty"));
        // The cart must hold one row for user 3 with spec gs2 and Qty 3. The test expects DataType
        // 6 for goods.
        assertEquals("6", BackendServer.str(rows.get(0), "DataType"));
    }

    @Test
    public void buyNowOpensOrderConfirmWithTheSpecAndQuantity() {
        backend.loginAs("13800000003");
        Activity detail = openDetail("g1");
        View pop = openSpecPop(detail);
        pop.findViewById(R.id.iv_add).performClick();
        // No spec is chosen, so the first one, gs1, is used. One iv_add tap makes the quantity 2.
        pop.findViewById(R.id.tv_commit).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("6", next.getStringExtra("DataType"));
        assertEquals("gs1", next.getStringExtra("ids"));
        // Type 2, DataType 6, the spec id in ids and the quantity in qty are what the order
        // confirmation receives.
        assertEquals("2", next.getStringExtra("qty"));
    }

    @Test
    public void specPopOpensOnTheFirstSpecWhenTheChosenOneWasWithdrawn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsDetailActivity.class).putExtra("id", "g1");
        ActivityController<NiceGoodsDetailActivity> controller = Robolectric.buildActivity(NiceGoodsDetailActivity.class, intent).setup();
        Activity detail = controller.get();
        GridView grid = detail.findViewById(R.id.gridView_guige);
        // The spec grid has two cells once the goods are loaded; cell 1 is chosen before the spec
        // is removed.
        TestBackend.waitUntil(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // the shop withdraws 整箱(3片) while the buyer is away; the detail reloads on return
        backend.server.table("productSpecs").removeIf(r -> "gs2".equals(BackendServer.str(r, "Id")));
        // Pausing and resuming makes the detail reload from the server, which now has one spec.
        controller.pause().resume();
        TestBackend.waitUntil(() -> grid.getAdapter().getCount() == 1);
        View pop = openSpecPop(detail);
        // The chosen spec no longer exists, so the popup falls back to the first remaining spec,
        // 单片.
        assertEquals("已选：\"单片\"", ((TextView) pop.findViewById(R.id.tv_has_chose)).getText().toString());
    }
}
