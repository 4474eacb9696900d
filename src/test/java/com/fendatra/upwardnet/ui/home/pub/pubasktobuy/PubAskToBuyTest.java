/*
 * Exercises the two-step ask-to-buy form. openForm starts step one with the house-kind key in its
 * Intent. fillBothSteps fills every chooser and range, then submits to reach step two. The tests
 * then either publish from step two or are refused there. Published rows are read back from the
 * backend's toBuys table and compared as joined strings, so a change in any stored code shows as
 * one mismatch. The last test only looks at how step one displays a backwards room range.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.pickRooms;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.text;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 发布求购（住宅）：城市区域、户型范围、面积和总价范围、需求 -> 需求备注 -> 审核上架。 */
@RunWith(RobolectricTestRunner.class)
public class PubAskToBuyTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
        TestBackend.cacheTypeGroups();
    }

    private AskToBuyResidenceOneActivity openForm() {
        // This key is the one the 住宅 pick in ChosePubTypeTest is asserted to pass, so the form
        // opens as if reached from the entry screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskToBuyResidenceOneActivity.class)
                .putExtra("key", "925dbf85-d72f-11e8-93e2-d8cb8acb9569");
        return screens.open(AskToBuyResidenceOneActivity.class, intent);
    }

    /** Both steps filled as a user does, up to the remark (step two is answered). */
    private AskToBuyResidenceTwoActivity fillBothSteps() {
        AskToBuyResidenceOneActivity one = openForm();
        click(one, R.id.tv_city_area_chose);
        screens.pickCityArea(one);
        click(one, R.id.tv_model_chose);
        // Indexes 1 and 2 are saved as RoomS 2 and RoomE 3, each one above its wheel index.
        pickRooms(1, 2);
        type(one, R.id.et_min_space, "80");
        type(one, R.id.et_max_space, "120");
        type(one, R.id.et_min_price, "60");
        type(one, R.id.et_max_price, "100");
        click(one, R.id.tv_decorate_chose);
        // Each label is stored as a code: 精装 as FitmentType 3, 南北 as OrientationType 5, 5年以内 as
        // BuildYear 1, 中楼层 as Floors 2 and 商业贷款 as PayType 2, as the publish test asserts.
        choose("精装");
        click(one, R.id.tv_toward_chose);
        choose("南北");
        click(one, R.id.tv_house_age);
        choose("5年以内");
        click(one, R.id.tv_expect_floor_chose);
        choose("中楼层");
        click(one, R.id.tv_pay_type_chose);
        choose("商业贷款");
        type(one, R.id.et_expect_community_chose, "仙来花园");
        type(one, R.id.et_title, "求购东湖区三居");
        click(one, R.id.tv_commit);
        // tv_commit on step one only moves on; the refusal test finds the table still empty after
        // it.
        return screens.openNext(AskToBuyResidenceTwoActivity.class);
    }

    @Test
    public void askToBuyIsPublishedWithItsRanges() {
        AskToBuyResidenceTwoActivity two = fillBothSteps();
        type(two, R.id.et_content, "希望近学校");
        // On step two, tv_reset publishes and leads to CheckInPubActivity. In the ask-to-rent
        // test, tv_commit on the same screen leads to the repository page instead.
        click(two, R.id.tv_reset);

        screens.openNext(CheckInPubActivity.class);
        JsonObject ask = added(backend, "toBuys", "1").get(0);
        // CityId 360100 and AreaId 360102 both come from the single pickCityArea call.
        assertEquals("925dbf85-d72f-11e8-93e2-d8cb8acb9569 360100 360102", str(ask, "Type") + " "
                + str(ask, "CityId") + " " + str(ask, "AreaId"));
        assertEquals("2-3 80-120 60-100", str(ask, "RoomS") + "-" + str(ask, "RoomE") + " " + str(ask, "FloorAreaS")
                + "-" + str(ask, "FloorAreaE") + " " + str(ask, "TotalPriceS") + "-" + str(ask, "TotalPriceE"));
        assertEquals("3 5 1 2 2", str(ask, "FitmentType") + " " + str(ask, "OrientationType") + " "
                + str(ask, "BuildYear") + " " + str(ask, "Floors") + " " + str(ask, "PayType"));
        assertEquals("仙来花园|求购东湖区三居|希望近学校", str(ask, "Estate") + "|" + str(ask, "Title") + "|"
                + str(ask, "Remark"));
        // IsPublish true marks this path apart from the repository path, which the other flows
        // check through AuditStatus.
        assertEquals("true", str(ask, "IsPublish"));
    }

    @Test
    public void askToBuyWithoutRemarkIsRefusedOnTheSpot() {
        AskToBuyResidenceTwoActivity two = fillBothSteps();
        click(two, R.id.tv_reset);
        assertEquals("请输入备注内容", toast());
        // Returns on its first check; placed so the checks below follow whatever waitUntil
        // processes.
        TestBackend.waitUntil(() -> true);
        assertNull(next());
        assertTrue(added(backend, "toBuys", "1").isEmpty());
    }

    @Test
    public void roomRangeChosenBackwardsIsPutInOrder() {
        AskToBuyResidenceOneActivity one = openForm();
        click(one, R.id.tv_model_chose);
        pickRooms(3, 1);
        // Picking 3 then 1 still shows the smaller count first. Index 1 shows as 2室 and index 3 as
        // 4室, the same index plus one seen in the saved RoomS and RoomE.
        assertEquals("2室-4室", text(one, R.id.tv_model_chose));
    }
}
