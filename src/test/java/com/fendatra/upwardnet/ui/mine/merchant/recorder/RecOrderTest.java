/*
 * Follows one new-house recommendation across two accounts that share one server. The test inserts
 * a takeLooks row and logs in as its assignee. It opens the merchant's recommendation orders from
 * the merchant centre and moves the row to a new state through a popup. It then logs in as the
 * recommending user and checks that the same row shows the new state in that user's own list. The
 * row object is kept so that its ProcessStatus on the server can be read directly.
 */
package com.fendatra.upwardnet.ui.mine.merchant.recorder;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.fragment;
import static com.fendatra.upwardnet.ui.mine.MineUi.list;
import static com.fendatra.upwardnet.ui.mine.MineUi.nextStarted;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.merchant.MineMerchantActivity;
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderFragment;
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderMerchantFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new-house recommendation: the merchant moves it on (新房推荐订单), the user sees it in 推荐订单. */
@RunWith(RobolectricTestRunner.class)
public class RecOrderTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void recommendationMovedOnByTheMerchantShowsItsNewStateToTheUser() {
        // 王五 recommended a customer for 张三's new house nh1, as the recommend form leaves it (HomeRoutes AddX3TakeLook)
        JsonObject rec = new JsonObject();
        // The row is marked as a new-house recommendation, assigned to user "1" and made by user
        // "3". ProcessStatus "0" is the state that the merchant's list labels 推荐.
        rec.addProperty("Id", "rc1");
        rec.addProperty("UserId", "3");
        rec.addProperty("AssignerId", "1");
        rec.addProperty("IsNewHouse", true);
        rec.addProperty("IsRecommend", true);
        rec.addProperty("ProjectId", "nh1");
        rec.addProperty("CName", "孙七");
        rec.addProperty("CMobile", "13900000007");
        rec.addProperty("VisitTime", "2030-05-01 10:00:00");
        rec.addProperty("ProcessStatus", "0");
        rec.addProperty("CreateTime", "2024-05-01 09:00:00");
        // Added to the table before any screen opens, so both lists find the row on their first
        // load.
        backend.server.table("takeLooks").add(rec);

        backend.loginAs("13800000001");
        MineMerchantActivity merchant = Robolectric.buildActivity(MineMerchantActivity.class).setup().get();
        click(merchant.findViewById(R.id.tv_new_house_rec_order));
        // Building from the intent the merchant centre started gives the orders screen the same
        // extras that tapping the entry passes.
        RecOrderMerchantActivity orders = Robolectric.buildActivity(RecOrderMerchantActivity.class, nextStarted(merchant)).setup().get();
        // The fragment is picked by its "param2" argument; the "推荐" tab is the one holding this
        // row.
        RecyclerView merchantList = list(fragment(orders, SeeHouseOrderMerchantFragment.class, "param2", "推荐"));
        waitUntil(() -> rows(merchantList) == 1);
        assertEquals("推荐", text(row(merchantList, 0), R.id.tv_order_status));
        click(row(merchantList, 0).findViewById(R.id.tv_handle1));
        // The state choices open in a popup window, not in a dialog, so the popup is fetched from
        // the application shadow.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView states = pop.findViewById(R.id.recyclerView);
        assertEquals("有效带看", text(row(states, 2), R.id.tv_type));
        // The third choice (index 2) is 有效带看, and picking it must store ProcessStatus "1" on the
        // server.
        click(row(states, 2));
        // Waits on the server row rather than on the list, so the test does not depend on whether
        // the merchant list refreshes.
        waitUntil(() -> "1".equals(BackendServer.str(rec, "ProcessStatus")));

        // Switching login makes the next screens fetch the user's data. The user's list labels the
        // same status "1" as 带看, which differs from the merchant's wording.
        backend.loginAs("13800000003");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), RecOrderActivity.class).putExtra("type", "1");
        RecOrderActivity recOrders = Robolectric.buildActivity(RecOrderActivity.class, mine).setup().get();
        RecyclerView userList = list(fragment(recOrders, SeeHouseOrderFragment.class, "param2", "推荐"));
        waitUntil(() -> rows(userList) == 1);
        assertEquals("带看", text(row(userList, 0), R.id.tv_order_status));
    }
}
