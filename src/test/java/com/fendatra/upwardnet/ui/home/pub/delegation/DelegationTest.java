/*
 * Drives the delegation flow end to end under Robolectric. Each test logs in through the
 * TestBackend rule, walks the publish entry, the house-kind screen and one of two forms with the
 * PubScreens helpers, then reads back what the backend stored. chooseDelegation serves both forms
 * and differs only by grid tile, so fillSaleForm and fillBuyForm each hand a filled but
 * unsubmitted screen to the tests. Submitting tests compare the stored row by joining its fields
 * into one string. Refusing tests check the toast, that no screen follows, and that the table
 * stayed empty.
 */
package com.fendatra.upwardnet.ui.home.pub.delegation;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.pickRooms;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.tapItem;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.ChosePubTypeActivity;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubSuccessCommonActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CommunityListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 委托：选择发布类型的委托格 -> 选择房源类型 -> 出售委托（业主、房源、照片）或求购委托（意向区域、范围）-> 提交成功。 */
@RunWith(RobolectricTestRunner.class)
public class DelegationTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
    }

    /** From the publish entry: the delegation tile, then the house kind 住宅; answers the form's screen. */
    private Intent chooseDelegation(int tile) {
        ChosePubTypeActivity entry = screens.open(ChosePubTypeActivity.class);
        tapItem((GridView) entry.findViewById(R.id.delegation_gv), tile);
        DelegaChoseActivity chose = screens.openNext(DelegaChoseActivity.class);
        PubScreens.click(chose.findViewById(R.id.recyclerView2), "住宅");
        return PubScreens.waitForNext();
    }

    private DelegaSaleCommonActivity fillSaleForm() {
        // The title check proves the Intent came from the sale tile before any field is typed.
        Intent form = chooseDelegation(0);
        assertEquals("出售委托-住宅", form.getStringExtra("title"));
        DelegaSaleCommonActivity sale = screens.open(DelegaSaleCommonActivity.class, form);
        type(sale, R.id.et_name, "赵六");
        type(sale, R.id.et_phone, "13900000009");
        click(sale, R.id.tv_community_chose);
        // The first community row picked here is the one whose id is later expected as EstateId
        // e1.
        screens.pickFirstRow(sale, CommunityListActivity.class);
        type(sale, R.id.et_ridgepole_num, "3");
        type(sale, R.id.et_unit_num, "2");
        type(sale, R.id.et_floor, "5");
        type(sale, R.id.et_doorplate_num, "502");
        click(sale, R.id.tv_model_chose);
        // The saved row reads wheel indexes 2, 2, 1 as Shi 3, Ting 2, Wei 1, so only the first
        // wheel is stored one above its index.
        pickRooms(2, 2, 1);
        type(sale, R.id.et_space, "98");
        type(sale, R.id.et_price, "110");
        return sale;
    }

    @Test
    public void saleDelegationWithPhotoIsSubmitted() throws Exception {
        DelegaSaleCommonActivity sale = fillSaleForm();
        // The picture is staged first so pickPicture has a file to hand back. The first grid cell
        // is bound later, so the wait keeps its view holder from being null.
        PubScreens.putPicture("room.png");
        RecyclerView photos = sale.findViewById(R.id.pic_recyclerView);
        TestBackend.waitUntil(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_grid_image).performClick();
        screens.pickPicture(sale, "room.png");
        click(sale, R.id.tv_commit);

        PubSuccessCommonActivity done = screens.openNext(PubSuccessCommonActivity.class);
        JsonObject d = added(backend, "delegations", "1").get(0);
        assertEquals("302 925dbf85-d72f-11e8-93e2-d8cb8acb9569 e1", str(d, "TypeTag") + " " + str(d, "Type") + " "
                + str(d, "EstateId"));
        assertEquals("赵六 13900000009", str(d, "ContactsName") + " " + str(d, "ContactsMobile"));
        assertEquals("3-2-5-502 3/2/1 98 110", str(d, "RoomDong") + "-" + str(d, "RoomUnit") + "-" + str(d, "RoomFloor")
                + "-" + str(d, "RoomNum") + " " + str(d, "Shi") + "/" + str(d, "Ting") + "/" + str(d, "Wei") + " "
                + str(d, "Area") + " " + str(d, "Price"));
        // Pics must hold the Id of this test's own upload, which ties the delegation to that
        // picture.
        assertEquals(str(PubScreens.uploaded(backend, "1").get(0), "Id"), str(d, "Pics"));
        assertEquals("出售委托-住宅", ((android.widget.TextView) done.findViewById(R.id.tv_center_title)).getText().toString());
    }

    @Test
    public void saleDelegationWithoutPhotoIsRefusedOnTheSpot() {
        DelegaSaleCommonActivity sale = fillSaleForm();
        click(sale, R.id.tv_commit);
        assertEquals("请添加图片", toast());
        // The condition holds at once, so this returns on its first check; it is placed so the
        // checks below come after whatever waitUntil processes.
        TestBackend.waitUntil(() -> true);
        assertNull(next());
        // An empty table shows the refusal came before any request, not only that no screen
        // opened.
        assertTrue(added(backend, "delegations", "1").isEmpty());
    }

    private DelegaBuyRentActivity fillBuyForm() {
        Intent form = chooseDelegation(2);
        assertEquals("求购委托-住宅", form.getStringExtra("title"));
        DelegaBuyRentActivity buy = screens.open(DelegaBuyRentActivity.class, form);
        type(buy, R.id.et_name, "钱七");
        type(buy, R.id.et_phone, "13900000008");
        RecyclerView areas = buy.findViewById(R.id.area_recyclerView);
        // The first area row is bound later; clicking its tv_area before then would fail on a null
        // view holder.
        TestBackend.waitUntil(() -> areas.findViewHolderForAdapterPosition(0) != null);
        areas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_area).performClick();
        screens.pickCityArea(buy);
        type(buy, R.id.et_community, "仙来花园");
        type(buy, R.id.et_min_bad, "2");
        type(buy, R.id.et_max_bad, "3");
        type(buy, R.id.et_min_total_price, "50");
        type(buy, R.id.et_max_total_price, "90");
        return buy;
    }

    @Test
    public void buyDelegationIsSubmittedWithItsAreaAndRanges() {
        DelegaBuyRentActivity buy = fillBuyForm();
        click(buy, R.id.tv_commit);

        screens.openNext(PubSuccessCommonActivity.class);
        JsonObject d = added(backend, "delegations", "1").get(0);
        // AreaIdList carries the one area from pickCityArea, the same 360102 the ask-to-buy and
        // ask-to-rent tests store as AreaId.
        assertEquals("107 钱七 13900000008 360102", str(d, "TypeTag") + " " + str(d, "ContactsName") + " "
                + str(d, "ContactsMobile") + " " + str(d, "AreaIdList"));
        assertEquals("仙来花园 2-3 50-90", str(d, "Estate") + " " + str(d, "RoomS") + "-" + str(d, "RoomE") + " "
                + str(d, "PriceS") + "-" + str(d, "PriceE"));
    }
}
