/*
 * Exercises the residential sale publishing flow in Robolectric against TestBackend. fillForm
 * fills the first screen, and publish walks the description, the picture upload and 审核上架 through
 * to CheckInPubActivity. The tests then inspect the houses and pictures the server stored. Other
 * tests cover publishing a second house from the confirmation screen, the title rebuilt when an
 * existing house is edited, refusals on the first and second screens, a picture upload the server
 * turns down, and a description row added after one was removed.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.pickRooms;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.mine.MineUi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 发布出售（住宅）：基本信息 -> 房源描述 -> 上传图片 -> 审核上架。 */
@RunWith(RobolectricTestRunner.class)
public class PubSaleTest {
    /**
     * Passed as the form's key extra. The stored house's Type must equal it, both for a first
     * publish and for one repeated from the confirmation screen.
     */
    static final String RESIDENCE = "925dbf85-d72f-11e8-93e2-d8cb8acb9569";

    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
        TestBackend.cacheTypeGroups();
    }

    /** The first step filled as a user does, the community chosen or not. */
    private SaleResidenceOneActivity fillForm(boolean community) {
        // With community false the community stays unset, which is what
        // saleWithoutCommunityIsRefusedOnTheSpot relies on to get "请选择小区".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleResidenceOneActivity.class)
                .putExtra("key", RESIDENCE);
        SaleResidenceOneActivity one = screens.open(SaleResidenceOneActivity.class, intent);
        if (community) {
            click(one, R.id.tv_community_chose);
            screens.pickFirstRow(one, CommunityListActivity.class);
        }
        click(one, R.id.tv_model_chose);
        // (2, 1, 1) is expected to be stored as Shi/Ting/Wei 3/1/1.
        pickRooms(2, 1, 1);
        type(one, R.id.et_space, "89");
        type(one, R.id.et_total_price, "120");
        click(one, R.id.tv_decorate_chose);
        // 精装, 南 and 70年产权 are expected as FitmentType 3, OrientationType 2 and EquityType 1.
        choose("精装");
        click(one, R.id.tv_toward_chose);
        choose("南");
        click(one, R.id.tv_use_age_chose);
        choose("70年产权");
        type(one, R.id.et_house_age, "2015");
        type(one, R.id.et_how_floor, "5");
        type(one, R.id.et_total_floor, "18");
        type(one, R.id.et_title, "仙来花园 南北通透三居");
        return one;
    }

    /** From the filled first step: the description, a picture, 审核上架; the confirmation screen that follows. */
    private CheckInPubActivity publish(SaleResidenceOneActivity one) throws Exception {
        // The whole path runs through the same helpers as the refusal tests, so a change to one
        // screen shows up in every test that passes through it.
        click(one, R.id.tv_commit);

        SaleResidenceTwoActivity two = screens.openNext(SaleResidenceTwoActivity.class);
        PubScreens.describe(two, "近地铁", "步行五分钟到站");
        click(two, R.id.tv_next);

        SaleResidenceThreeActivity three = screens.openNext(SaleResidenceThreeActivity.class);
        // The picture has to be in place before tv_add opens the picker, so that pickPicture can
        // answer the picker with it.
        PubScreens.putPicture("house.png");
        View images = three.findViewById(R.id.fragment_image);
        images.findViewById(R.id.tv_add).performClick();
        screens.pickPicture(three, "house.png");
        TextView count = images.findViewById(R.id.tv_image_num);
        // The counter reading "1/9" shows the upload has finished. Tapping tv_reset before that
        // could publish the house without its picture.
        TestBackend.waitUntil(() -> count.getText().toString().equals("1/9"));
        click(three, R.id.tv_reset);
        return screens.openNext(CheckInPubActivity.class);
    }

    @Test
    public void saleResidenceIsPublishedWithDescriptionAndPicture() throws Exception {
        publish(fillForm(true));

        // The house row is added after the confirmation screen appears, so the test waits for
        // exactly one row before reading it.
        TestBackend.waitUntil(() -> added(backend, "houses", "1").size() == 1);
        JsonObject house = added(backend, "houses", "1").get(0);
        assertEquals(RESIDENCE, str(house, "Type"));
        assertEquals("e1", str(house, "EstateId"));
        assertEquals("3/1/1", str(house, "Shi") + "/" + str(house, "Ting") + "/" + str(house, "Wei"));
        assertEquals("89", str(house, "FloorArea"));
        assertEquals("120", str(house, "TotalPrice"));
        assertEquals("仙来花园 南北通透三居", str(house, "Title"));
        assertEquals("3/2/1", str(house, "FitmentType") + "/" + str(house, "OrientationType") + "/" + str(house, "EquityType"));
        assertEquals("2015 5 18", str(house, "BuildYear") + " " + str(house, "FloorDi") + " " + str(house, "FloorGong"));
        assertEquals("true", str(house, "IsSale"));
        assertEquals("true", str(house, "IsPublish"));
        // ContentsJsonString is a JSON array that follows the order of the description: the first
        // text in element 0 and the second in element 1.
        JsonArray contents = JsonParser.parseString(str(house, "ContentsJsonString")).getAsJsonArray();
        assertEquals("近地铁|步行五分钟到站", contents.get(0).getAsJsonObject().get("Text").getAsString() + "|"
                + contents.get(1).getAsJsonObject().get("Text").getAsString());
        // The single uploaded picture is linked both ways: its Id is the house's PicturesString,
        // and its PublishId is the house's Id.
        List<JsonObject> pics = PubScreens.uploaded(backend, "1");
        assertEquals(1, pics.size());
        assertEquals(str(pics.get(0), "Id"), str(house, "PicturesString"));
        assertEquals(str(house, "Id"), str(pics.get(0), "PublishId"));
    }

    @Test
    public void publishAnotherBringsBackTheFilledFormAndStoresASecondHouse() throws Exception {
        SaleResidenceOneActivity one = fillForm(true);
        // tv_pub_one_more returns to the first screen. bringBack resumes the same filled instance
        // with that intent, so the second publish sends the values fillForm already entered.
        click(publish(one), R.id.tv_pub_one_more);
        publish(screens.bringBack(one, PubScreens.waitForNext()));

        // The second row must still carry RESIDENCE as Type, so the key extra outlives the return
        // to the first screen.
        TestBackend.waitUntil(() -> added(backend, "houses", "1").size() == 2);
        assertEquals(RESIDENCE, str(added(backend, "houses", "1").get(1), "Type"));
    }

    @Test
    public void editedAreaRebuildsTheTitleWithTheLoadedNames() {
        // The "id" extra makes the form load house h1. Waiting for the loaded title ensures the
        // edit happens after loading, not before.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleResidenceOneActivity.class)
                .putExtra("key", RESIDENCE).putExtra("id", "h1");
        SaleResidenceOneActivity one = screens.open(SaleResidenceOneActivity.class, intent);
        TestBackend.waitUntil(() -> "仙来花园 南北通透三居室 满五唯一".equals(PubScreens.text(one, R.id.et_title)));
        // Typing the area rebuilds the title from the loaded values with no separators: community,
        // 110㎡, 3室2厅1卫, 南北朝向, 精装, 8楼.
        type(one, R.id.et_space, "110");
        assertEquals("仙来花园110㎡3室2厅1卫南北朝向精装8楼", PubScreens.text(one, R.id.et_title));
    }

    @Test
    public void saleWithoutCommunityIsRefusedOnTheSpot() {
        SaleResidenceOneActivity one = fillForm(false);
        click(one, R.id.tv_commit);
        assertEquals("请选择小区", toast());
        assertNull(next());
    }

    @Test
    public void descriptionWithoutBodyIsRefusedOnTheSpot() {
        SaleResidenceOneActivity one = fillForm(true);
        click(one, R.id.tv_commit);
        SaleResidenceTwoActivity two = screens.openNext(SaleResidenceTwoActivity.class);
        PubScreens.describe(two, "近地铁", "");
        // A title alone is not enough. With an empty body the second screen refuses and starts
        // nothing.
        click(two, R.id.tv_next);
        assertEquals("请输入标题或者正文", toast());
        assertNull(next());
    }

    @Test
    public void pictureRefusedByTheServerEndsTheUploadWithAMessage() throws Exception {
        click(fillForm(true), R.id.tv_commit);
        SaleResidenceTwoActivity two = screens.openNext(SaleResidenceTwoActivity.class);
        PubScreens.describe(two, "近地铁", "步行五分钟到站");
        click(two, R.id.tv_next);
        SaleResidenceThreeActivity three = screens.openNext(SaleResidenceThreeActivity.class);
        backend.server.sessions.clear(); // the session has run out meanwhile: the upload is answered "2"
        // The sessions are cleared only after the third screen is open, so every earlier step
        // still runs with a valid session.
        PubScreens.putPicture("house.png");
        three.findViewById(R.id.fragment_image).findViewById(R.id.tv_add).performClick();
        screens.pickPicture(three, "house.png");
        PubScreens.waitForToast("图片上传失败");
        // The form's own loading dialog is closed (a re-login elsewhere may show one of its own).
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialog contexts are ContextWrappers, so getBaseContext is compared with this screen.
            // A shown dialog belonging to another activity does not fail the test.
            assertFalse(dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == three);
        }
    }

    @Test
    public void rowAddedAfterARemovedOneShowsNoOldBody() {
        SaleResidenceOneActivity one = fillForm(true);
        click(one, R.id.tv_commit);
        SaleResidenceTwoActivity two = screens.openNext(SaleResidenceTwoActivity.class);
        PubScreens.describe(two, "近地铁", "步行五分钟到站");
        RecyclerView rows = two.findViewById(R.id.des_rv);
        // describe leaves a single row, and this tap adds row 1, which gets a body and is then
        // removed.
        click(two, R.id.tv_add);
        ((EditText) MineUi.row(rows, 1).findViewById(R.id.et_content)).setText("南北通透");
        MineUi.row(rows, 1).findViewById(R.id.iv_cut).performClick();
        // The removal reaches the RecyclerView later, so the test waits for one child before it
        // adds a row again.
        TestBackend.waitUntil(() -> rows.getChildCount() == 1);
        click(two, R.id.tv_add);
        // The newly added row 1 must show an empty body, not "南北通透" from the row that was removed.
        assertEquals("", ((EditText) MineUi.row(rows, 1).findViewById(R.id.et_content)).getText().toString());
    }
}
