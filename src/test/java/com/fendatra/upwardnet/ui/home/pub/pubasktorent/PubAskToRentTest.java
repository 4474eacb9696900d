/*
 * Follows one ask-to-rent request through both steps to the repository. Step one is opened
 * directly with the house-kind key and filled through the PubScreens helpers. Step two is the same
 * AskToBuyResidenceTwoActivity the ask-to-buy flow uses. Submitting with tv_commit lands on
 * PutInReposiActivity, and the stored toRents row is compared field by field. The 入仓库 button must
 * then open a list showing the saved title.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktorent;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.pickRooms;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.tapItem;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyResidenceTwoActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.fendatra.upwardnet.ui.mine.merchant.OrderManagerActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 发布求租（住宅）：城市区域、户型范围、租金范围、求租方式、需求期限 -> 需求备注 -> 放入仓库 -> 入仓库。 */
@RunWith(RobolectricTestRunner.class)
public class PubAskToRentTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
        TestBackend.cacheTypeGroups();
    }

    @Test
    public void askToRentIsKeptInTheRepository() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskToRentResidenceOneActivity.class)
                .putExtra("key", "925dbf85-d72f-11e8-93e2-d8cb8acb9569");
        AskToRentResidenceOneActivity one = screens.open(AskToRentResidenceOneActivity.class, intent);
        click(one, R.id.tv_city_area_chose);
        screens.pickCityArea(one);
        click(one, R.id.tv_model_chose);
        // Indexes 0 and 1 are stored as RoomS 1 and RoomE 2, one above each index.
        pickRooms(0, 1);
        type(one, R.id.et_min_space, "50");
        type(one, R.id.et_max_space, "90");
        // The price fields feed TotalPriceS and TotalPriceE, which keep the typed 1000 and 2000.
        type(one, R.id.et_min_price, "1000");
        type(one, R.id.et_max_price, "2000");
        // Tile 1 of this grid is stored as RentType 2.
        tapItem((GridView) one.findViewById(R.id.trade_gv), 1);
        click(one, R.id.tv_decorate_chose);
        // The codes as saved: 简装 as FitmentType 2, 东 as OrientationType 1, 5-10年 as BuildYear 2,
        // 低楼层 as Floors 1, 一个月内 as DeadlineType 2.
        choose("简装");
        click(one, R.id.tv_toward_chose);
        choose("东");
        click(one, R.id.tv_house_age);
        choose("5-10年");
        click(one, R.id.tv_expect_floor_chose);
        choose("低楼层");
        click(one, R.id.tv_time_limit_chose);
        choose("一个月内");
        type(one, R.id.et_expect_community_chose, "城北新村");
        type(one, R.id.et_title, "求租两居");
        click(one, R.id.tv_commit);

        AskToBuyResidenceTwoActivity two = screens.openNext(AskToBuyResidenceTwoActivity.class);
        type(two, R.id.et_content, "可养宠物");
        // tv_commit here keeps the request in the repository. tv_reset on the same screen
        // publishes it in the ask-to-buy test.
        click(two, R.id.tv_commit);

        PutInReposiActivity done = screens.openNext(PutInReposiActivity.class);
        JsonObject ask = added(backend, "toRents", "1").get(0);
        assertEquals("360100 360102 1-2 50-90 1000-2000", str(ask, "CityId") + " " + str(ask, "AreaId") + " "
                + str(ask, "RoomS") + "-" + str(ask, "RoomE") + " " + str(ask, "FloorAreaS") + "-"
                + str(ask, "FloorAreaE") + " " + str(ask, "TotalPriceS") + "-" + str(ask, "TotalPriceE"));
        assertEquals("2 2 1 2 1 2", str(ask, "RentType") + " " + str(ask, "FitmentType") + " "
                + str(ask, "OrientationType") + " " + str(ask, "BuildYear") + " " + str(ask, "Floors") + " "
                + str(ask, "DeadlineType"));
        assertEquals("城北新村|求租两居|可养宠物", str(ask, "Estate") + "|" + str(ask, "Title") + "|" + str(ask, "Remark"));
        // The hot-article draft also gets AuditStatus 4 on its way to PutInReposiActivity, so the
        // value marks the repository path.
        assertEquals("4", str(ask, "AuditStatus"));

        // 入仓库 opens the user's 求租 list on its 草稿箱 tab, which shows the saved request
        click(done, R.id.tv_put_in_repository);
        OrderManagerActivity repository = screens.openNext(OrderManagerActivity.class);
        // The title is polled for rather than checked once, since the list need not show it right
        // after opening.
        TestBackend.waitUntil(() -> PubScreens.find(repository.getWindow().getDecorView(), "求租两居") != null);
    }
}
