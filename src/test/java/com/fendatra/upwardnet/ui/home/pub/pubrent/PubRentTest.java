/*
 * Drives the residential rent publishing flow in Robolectric against the fake TestBackend server.
 * fillForm fills the first screen through the PubScreens helpers. The main test walks the
 * description and picture screens to PutInReposiActivity, reads the stored house row back through
 * added, and follows 入仓库 to the repository list. The second test leaves the furniture grid empty
 * and expects the first screen to refuse with a toast and start no activity. setUp logs in and
 * caches the type groups before each test.
 */
package com.fendatra.upwardnet.ui.home.pub.pubrent;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.pickRooms;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.tapItem;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.GridView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CommunityListActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceThreeActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceTwoActivity;
import com.fendatra.upwardnet.ui.mine.minepub.MineHouseSourceActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 发布出租（住宅）：基本信息（出租方式、押金、家具家电）-> 房源描述 -> 图片 -> 放入仓库 -> 入仓库。 */
@RunWith(RobolectricTestRunner.class)
public class PubRentTest {
    /**
     * Holds the fake server whose stored rows the assertions read through added(backend, ...).
     */
    @Rule
    public TestBackend backend = new TestBackend();
    /**
     * openNext only finds the activity that the preceding click started, so each step's click must
     * come before the openNext that follows it.
     */
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        // The login happens before any screen opens, so every request the form sends runs with a
        // session.
        backend.loginAs("13800000001");
        // The option pickers used in fillForm, such as deposit and decoration, get their choices
        // from these cached groups.
        TestBackend.cacheTypeGroups();
    }

    /** The first step filled as a user does, furniture chosen or not. */
    private RentResidenceOneActivity fillForm(boolean furniture) {
        // The key extra has the same value as PubSaleTest.RESIDENCE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentResidenceOneActivity.class)
                .putExtra("key", "925dbf85-d72f-11e8-93e2-d8cb8acb9569");
        RentResidenceOneActivity one = screens.open(RentResidenceOneActivity.class, intent);
        click(one, R.id.tv_community_chose);
        // The first community row picked here is what the main test later expects as EstateId
        // "e1".
        screens.pickFirstRow(one, CommunityListActivity.class);
        click(one, R.id.tv_model_chose);
        // The assertions show that the stored Shi is one more than the first argument: (1, 1, 0)
        // is stored as 2/1/0, as PubSaleTest's (2, 1, 1) is stored as 3/1/1.
        pickRooms(1, 1, 0);
        type(one, R.id.et_space, "60");
        type(one, R.id.et_total_price, "1500");
        // Grid item 0 of the rent-way grid is expected back as RentType "1".
        tapItem((GridView) one.findViewById(R.id.trade_gv), 0);
        click(one, R.id.tv_cash_pledge_chose);
        // 押一付三 is expected as DepositType "2", and 简装 below as FitmentType "2".
        choose("押一付三");
        type(one, R.id.et_property_fee, "1.5");
        click(one, R.id.tv_decorate_chose);
        choose("简装");
        type(one, R.id.et_how_floor, "3");
        type(one, R.id.et_total_floor, "6");
        // The furniture taps on items 0 and 1 are stored as CommonTags "1,2", and the appliance
        // item 0 as CommonTags2 "1". Leaving them out is the only difference the refusal test
        // needs.
        if (furniture) {
            tapItem((GridView) one.findViewById(R.id.furniture_gv), 0);
            tapItem((GridView) one.findViewById(R.id.furniture_gv), 1);
        }
        tapItem((GridView) one.findViewById(R.id.tappliances_gv), 0);
        return one;
    }

    @Test
    public void rentResidenceIsKeptInTheRepositoryAndOpensTheRentList() {
        RentResidenceOneActivity one = fillForm(true);
        click(one, R.id.tv_commit);
        SaleResidenceTwoActivity two = screens.openNext(SaleResidenceTwoActivity.class);
        PubScreens.describe(two, "近地铁", "拎包入住");
        click(two, R.id.tv_next);
        SaleResidenceThreeActivity three = screens.openNext(SaleResidenceThreeActivity.class);
        click(three, R.id.tv_commit);

        PutInReposiActivity done = screens.openNext(PutInReposiActivity.class);
        // Each assertion below joins several fields into one string, so a single mismatch reports
        // all of them together.
        JsonObject house = added(backend, "houses", "1").get(0);
        // The rent flow stores the house as not for sale and unpublished, with AuditStatus "4".
        // The sale flow stores IsSale and IsPublish as "true".
        assertEquals("false", str(house, "IsSale"));
        assertEquals("4", str(house, "AuditStatus"));
        assertEquals("false", str(house, "IsPublish"));
        assertEquals("e1 2/1/0 60 1500", str(house, "EstateId") + " " + str(house, "Shi") + "/" + str(house, "Ting")
                + "/" + str(house, "Wei") + " " + str(house, "FloorArea") + " " + str(house, "TotalPrice"));
        assertEquals("1 2 1.5 2", str(house, "RentType") + " " + str(house, "DepositType") + " "
                + str(house, "ManagementFee") + " " + str(house, "FitmentType"));
        assertEquals("1,2|1", str(house, "CommonTags") + "|" + str(house, "CommonTags2"));
        assertEquals("3/6", str(house, "FloorDi") + "/" + str(house, "FloorGong"));

        // 入仓库 opens the user's rent listings on their 草稿箱 tab, which shows the saved house
        click(done, R.id.tv_put_in_repository);
        // The repository list fills later, so the test waits until the stored title appears
        // anywhere in its view tree instead of asserting at once.
        MineHouseSourceActivity repository = screens.openNext(MineHouseSourceActivity.class);
        String title = str(house, "Title");
        TestBackend.waitUntil(() -> PubScreens.find(repository.getWindow().getDecorView(), title) != null);
    }

    @Test
    public void rentWithoutFurnitureIsRefusedOnTheSpot() {
        RentResidenceOneActivity one = fillForm(false);
        click(one, R.id.tv_commit);
        // The toast is read straight after the click with no wait, so the refusal has to happen on
        // the first screen at the time of the tap.
        assertEquals("请至少选择一个家具", toast());
        // A null next() means the click started no activity.
        assertNull(next());
    }
}
