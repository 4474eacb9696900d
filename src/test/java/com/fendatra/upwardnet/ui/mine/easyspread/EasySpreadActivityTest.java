/*
 * Logs in as the seeded user whose mobile ends in 001 and opens EasySpreadActivity. Each test taps
 * one of its entries, takes the started Intent with MineUi.nextStarted and builds that screen from
 * it. The gather entry and the local-repository entry both start HouseGatherActivity, whose
 * HouseGatherFragment pages are told apart by "param2" (SALE_TYPE or RENT_TYPE). The reward entry
 * starts RewardPlantActivity, whose single RewardPlantFragment is found without an argument key.
 * Every test waits for the expected row count from the backend before reading row texts through
 * MineUi.row.
 */
package com.fendatra.upwardnet.ui.mine.easyspread;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.fragment;
import static com.fendatra.upwardnet.ui.mine.MineUi.list;
import static com.fendatra.upwardnet.ui.mine.MineUi.nextStarted;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.easyspread.housegather.HouseGatherActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.housegather.HouseGatherDetailActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.housegather.HouseGatherFragment;
import com.fendatra.upwardnet.ui.mine.easyspread.reward.RewardPlantActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.reward.RewardPlantFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 易传播: the gathered and local houses and my reward plans, as its entries open them. */
@RunWith(RobolectricTestRunner.class)
public class EasySpreadActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Login comes before the activity is built, so this screen and every screen it starts load as
     * user 1.
     */
    private EasySpreadActivity open() {
        backend.loginAs("13800000001");
        return Robolectric.buildActivity(EasySpreadActivity.class).setup().get();
    }

    @Test
    public void gatheredHousesForSaleAreListedAndOpenTheirDetail() {
        EasySpreadActivity spread = open();
        click(spread.findViewById(R.id.tv_house_gather));
        Intent intent = nextStarted(spread);
        // The started intent is used as is, extras included, so the built screen receives exactly
        // what EasySpreadActivity passed to it.
        HouseGatherActivity gather = Robolectric.buildActivity(HouseGatherActivity.class, intent).setup().get();
        RecyclerView sale = list(fragment(gather, HouseGatherFragment.class, "param2", HouseGatherFragment.SALE_TYPE));
        waitUntil(() -> rows(sale) == 1);
        assertEquals("仙来花园 三房 业主自售", text(row(sale, 0), R.id.tv_name));
        // The attribute line joins price, rooms, area and orientation with 丨, for example
        // 82万丨3室2厅丨105㎡丨南北.
        assertEquals("82万丨3室2厅丨105㎡丨南北", text(row(sale, 0), R.id.tv_house_attribute));
        assertEquals("58同城", text(row(sale, 0), R.id.tv_house_source));

        row(sale, 0).performClick();
        // The row click starts the detail with the gathered record's id "c1" as the "id" extra.
        // The detail is then built from that same intent.
        Intent detail = nextStarted(gather);
        assertEquals(HouseGatherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("id"));
        HouseGatherDetailActivity house = Robolectric.buildActivity(HouseGatherDetailActivity.class, detail).setup().get();
        // The detail loads after setup, so the test waits on the name first. The other fields are
        // read at once because they arrive in the same load.
        waitUntil(() -> "仙来花园 三房 业主自售".equals(text(house, R.id.tv_name)));
        assertEquals("82万", text(house, R.id.tv_price));
        assertEquals("渝水区", text(house, R.id.tv_community));
        assertEquals("1.2元/㎡", text(house, R.id.tv_property_type));
        assertEquals("赵先生", text(house, R.id.tv_contact_name));
    }

    @Test
    public void localHousesForSaleAndForRentAreListed() {
        EasySpreadActivity spread = open();
        click(spread.findViewById(R.id.tv_house_local_repository));
        HouseGatherActivity local = Robolectric.buildActivity(HouseGatherActivity.class, nextStarted(spread)).setup().get();
        RecyclerView sale = list(fragment(local, HouseGatherFragment.class, "param2", HouseGatherFragment.SALE_TYPE));
        waitUntil(() -> rows(sale) == 1);
        assertEquals("分宜县城临街门面出售", text(row(sale, 0), R.id.tv_name));

        // Tapping 出租 brings in the RENT_TYPE page, so that fragment is looked up only after the
        // click.
        click(local.findViewById(R.id.tv_rent));
        RecyclerView rent = list(fragment(local, HouseGatherFragment.class, "param2", HouseGatherFragment.RENT_TYPE));
        waitUntil(() -> rows(rent) == 1);
        assertEquals("仙来花园 一房出租", text(row(rent, 0), R.id.tv_name));
    }

    @Test
    public void rewardPlanIsStoppedFromTheList() {
        EasySpreadActivity spread = open();
        click(spread.findViewById(R.id.tv_mine_reward));
        RewardPlantActivity plans = Robolectric.buildActivity(RewardPlantActivity.class, nextStarted(spread)).setup().get();
        // A null argKey makes MineUi.fragment accept the first RewardPlantFragment it meets
        // without checking arguments.
        RecyclerView list = list(fragment(plans, RewardPlantFragment.class, null, null));
        waitUntil(() -> rows(list) == 1);
        assertEquals("推广中", text(row(list, 0), R.id.tv_status));
        assertTrue(text(row(list, 0), R.id.tv_des).contains("剩余金额：¥80.00"));
        assertEquals("启用", text(row(list, 0), R.id.tv_start));

        // Tapping 启用 on the running plan flips the button to 停用 once the server has answered. The
        // rw1 record in the backend table then has IsDelete set to true, which is read straight
        // from the server.
        click(row(list, 0).findViewById(R.id.tv_start));
        waitUntil(() -> "停用".equals(text(row(list, 0), R.id.tv_start)));
        assertTrue(backend.server.find("rewardTasks", "rw1").get("IsDelete").getAsBoolean());
    }
}
