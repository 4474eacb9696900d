/*
 * Tests the two sides of a second-hand house viewing. A @Before method inserts a pending takeLooks
 * row. merchantList and userList log in as the relevant account and open that side's 全部 list. The
 * tests click a row's buttons, confirm the dialog and check both the status label and
 * ProcessStatus on the server. Each helper switches the login itself, so a test can move from
 * merchant to user simply by calling the other helper.
 */
package com.fendatra.upwardnet.ui.mine.merchant.seehouseorder;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.confirmDialog;
import static com.fendatra.upwardnet.ui.mine.MineUi.fragment;
import static com.fendatra.upwardnet.ui.mine.MineUi.list;
import static com.fendatra.upwardnet.ui.mine.MineUi.nextStarted;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.merchant.MineMerchantActivity;
import com.fendatra.upwardnet.ui.mine.merchant.OrderAppraiseActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A viewing of a second-hand house: the merchant accepts or refuses it, the user follows it in 二手房约看. */
@RunWith(RobolectricTestRunner.class)
public class SeeHouseOrderTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The server's own row, so ProcessStatus assertions read what the app wrote.
     */
    private JsonObject viewing;

    /** 王五 booked a viewing of 张三's house h1, as the house detail's booking leaves it (HomeRoutes AddX3TakeLook). */
    @Before
    public void booked() {
        // Status "0" is the state the merchant sees as 待接单; it is not a new-house viewing and not
        // a recommendation.
        viewing = new JsonObject();
        viewing.addProperty("Id", "tl1");
        viewing.addProperty("UserId", "3");
        viewing.addProperty("AssignerId", "1");
        viewing.addProperty("IsNewHouse", false);
        viewing.addProperty("IsRecommend", false);
        viewing.addProperty("ProjectId", "h1");
        viewing.addProperty("CName", "王五");
        viewing.addProperty("CMobile", "13800000003");
        viewing.addProperty("VisitTime", "2030-05-01 10:00:00");
        viewing.addProperty("ProcessStatus", "0");
        viewing.addProperty("CreateTime", "2024-05-01 09:00:00");
        viewing.addProperty("UpdateTime", "2024-05-01 09:00:00");
        backend.server.table("takeLooks").add(viewing);
    }

    /** The merchant's 二手房约看 list (全部), as the merchant centre opens it. */
    private RecyclerView merchantList() {
        // Asserts 待接单, so this helper is only usable while the viewing is still untouched; each
        // call rebuilds the merchant centre under a fresh login.
        backend.loginAs("13800000001");
        MineMerchantActivity merchant = Robolectric.buildActivity(MineMerchantActivity.class).setup().get();
        click(merchant.findViewById(R.id.tv_second_house_see_house_order));
        SeeHouseOrderMerchantActivity orders = Robolectric.buildActivity(SeeHouseOrderMerchantActivity.class,
                nextStarted(merchant)).setup().get();
        // "param1" "-2" selects the 全部 tab among the fragments.
        RecyclerView list = list(fragment(orders, SeeHouseOrderMerchantFragment.class, "param1", "-2"));
        waitUntil(() -> rows(list) == 1);
        assertEquals("待接单", text(row(list, 0), R.id.tv_order_status));
        return list;
    }

    /** The user's 二手房约看 list (全部), as the Mine tab opens it. */
    private RecyclerView userList() {
        backend.loginAs("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeHouseOrderActivity.class)
                .putExtra("type", "2").putExtra("orderType", "1").putExtra("title", "二手房约看");
        // Unlike merchantList this asserts no status, so it can be called in any state of the
        // viewing.
        SeeHouseOrderActivity orders = Robolectric.buildActivity(SeeHouseOrderActivity.class, intent).setup().get();
        RecyclerView list = list(fragment(orders, SeeHouseOrderFragment.class, "param1", "-2"));
        waitUntil(() -> rows(list) == 1);
        return list;
    }

    /**
     * Accepting moves the viewing to "1" (merchant sees 待确认). The user's 确认看房 then moves it
     * straight to "3" (待评价).
     */
    @Test
    public void acceptedViewingIsConfirmedByTheUser() {
        RecyclerView merchant = merchantList();
        assertEquals("确认订单", text(row(merchant, 0), R.id.tv_handle3));
        click(row(merchant, 0).findViewById(R.id.tv_handle3));
        confirmDialog();
        waitUntil(() -> "待确认".equals(text(row(merchant, 0), R.id.tv_order_status)));
        assertEquals("1", BackendServer.str(viewing, "ProcessStatus"));

        RecyclerView user = userList();
        assertEquals("确认看房", text(row(user, 0), R.id.tv_handle2));
        click(row(user, 0).findViewById(R.id.tv_handle2));
        confirmDialog();
        waitUntil(() -> "待评价".equals(text(row(user, 0), R.id.tv_order_status)));
        assertEquals("3", BackendServer.str(viewing, "ProcessStatus"));
    }

    /**
     * The merchant's 取消订单 must close the order on both sides. Only the labels are checked here,
     * not ProcessStatus.
     */
    @Test
    public void refusedViewingShowsClosedToTheUser() {
        RecyclerView merchant = merchantList();
        assertEquals("取消订单", text(row(merchant, 0), R.id.tv_handle2));
        click(row(merchant, 0).findViewById(R.id.tv_handle2));
        confirmDialog();
        waitUntil(() -> "订单关闭".equals(text(row(merchant, 0), R.id.tv_order_status)));

        RecyclerView user = userList();
        assertEquals("订单关闭", text(row(user, 0), R.id.tv_order_status));
    }

    /**
     * Starts the viewing at "3" so the user's second button reads 评价. After the appraisal is
     * submitted, the status must be "4" (已评价) and the button hidden.
     */
    @Test
    public void appraisedViewingNoLongerOffersTheAppraisal() {
        viewing.addProperty("ProcessStatus", "3");
        RecyclerView user = userList();
        assertEquals("评价", text(row(user, 0), R.id.tv_handle2));
        click(row(user, 0).findViewById(R.id.tv_handle2));
        // The list's context is its hosting activity, which is where the appraisal intent was
        // started.
        Activity orders = (Activity) user.getContext();
        Intent appraise = nextStarted(orders);
        OrderAppraiseActivity screen = Robolectric.buildActivity(OrderAppraiseActivity.class, appraise).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("经纪人很准时");
        click(screen.findViewById(R.id.tv_right_title));
        waitUntil(screen::isFinishing);
        // The two activities are built separately, so the result that the appraisal screen sets
        // reaches the list only through receiveResult.
        shadowOf(orders).receiveResult(appraise, Activity.RESULT_OK, null);
        waitUntil(() -> "已评价".equals(text(row(user, 0), R.id.tv_order_status)));
        assertEquals("4", BackendServer.str(viewing, "ProcessStatus"));
        assertEquals(View.GONE, row(user, 0).findViewById(R.id.tv_handle2).getVisibility());
    }
}
