/*
 * Robolectric tests drive the goods publishing form and a product's spec screens against the test
 * backend, then read what the backend stored. Before each test, setUp logs in the first account
 * and caches the type groups. fillForm walks the whole form in a user's order, so the two
 * publishing tests differ only in the spec row's stock. A successful publish opens
 * CheckInPubActivity, after which the stored product and its linked spec rows are checked. A
 * refusal is shown by a toast, no next screen and no new rows; the spec tests count list rows or
 * stored specs instead.
 */
package com.fendatra.upwardnet.ui.home.pub.pubgoods;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.WriterTitleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 发布商品（名称、三级分类、运费、规格、图文）和商品的规格管理（规格列表、新增规格）。 */
@RunWith(RobolectricTestRunner.class)
public class PubGoodsTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        // Every test starts as this account; editedGoodsShowTheirStoredFreight later logs in again
        // as a second one.
        backend.loginAs("13800000001");
        TestBackend.cacheTypeGroups();
    }

    /** The goods form filled as a user does, the spec row's stock typed or not. */
    private PubGoodsActivity fillForm(String stock) {
        PubGoodsActivity goods = screens.open(PubGoodsActivity.class);
        click(goods, R.id.tv_name);
        screens.writeTitle(goods, WriterTitleActivity.class, "仿古瓷砖");
        // The grades are chosen top-down because changing a higher grade clears the lower one, as
        // changingTheSecondGradeClearsTheThirdAndListsItsOwn shows.
        click(goods, R.id.tv_first_grade_chose);
        choose("建材");
        click(goods, R.id.tv_second_grade_chose);
        choose("瓷砖");
        click(goods, R.id.tv_third_grade_chose);
        choose("抛釉砖");
        // This option is picked before the carriage is typed; the 15 typed next is later asserted
        // as the product's ExpressPrice.
        click(goods, R.id.tv_no_contain_postage);
        type(goods, R.id.et_carriage, "15");
        RecyclerView specs = goods.findViewById(R.id.attribute_rv);
        TestBackend.waitUntil(() -> specs.findViewHolderForAdapterPosition(0) != null);
        View row = specs.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_name)).setText("600x600");
        ((EditText) row.findViewById(R.id.et_price)).setText("45");
        ((EditText) row.findViewById(R.id.et_inventory)).setText(stock);
        // The single text given here is stored as one content entry of Type "3" in
        // ContentsJsonString.
        click(goods, R.id.tv_pic_text_chose);
        screens.writePicText(goods, null, "耐磨防滑");
        return goods;
    }

    @Test
    public void goodsArePublishedWithTheirSpec() {
        PubGoodsActivity goods = fillForm("200");
        // On this screen tv_reset submits the form, which is why CheckInPubActivity is expected
        // next.
        click(goods, R.id.tv_reset);

        screens.openNext(CheckInPubActivity.class);
        // Takes the first product that `added` reports for this test.
        JsonObject product = added(backend, "products", "1").get(0);
        // The three chosen grades come back as Type 1, Type2 11 and Type3 111. Joining them with
        // the name and freight into one string lets a single failure show every field.
        assertEquals("仿古瓷砖 1/11/111 15", str(product, "Name") + " " + str(product, "Type") + "/"
                + str(product, "Type2") + "/" + str(product, "Type3") + " " + str(product, "ExpressPrice"));
        assertEquals("[{\"Type\":\"3\",\"Text\":\"耐磨防滑\"}]", str(product, "ContentsJsonString"));
        assertEquals("true", str(product, "IsPublish"));
        // Spec rows link to their product only through ProductId equal to its Id. Exactly one is
        // expected because fillForm fills only row 0.
        List<JsonObject> specs = backend.server.where("productSpecs", sp -> str(product, "Id").equals(str(sp, "ProductId")));
        assertEquals(1, specs.size());
        // Expects the 600x600 / 45 / 200 values typed into that row by fillForm.
        assertEquals("600x600 45 200", str(specs.get(0), "Spec") + " " + str(specs.get(0), "Price") + " "
                + str(specs.get(0), "Qty"));
    }

    @Test
    public void goodsWithAnIncompleteSpecAreRefusedOnTheSpot() {
        // An empty stock leaves the only spec row incomplete.
        PubGoodsActivity goods = fillForm("");
        click(goods, R.id.tv_reset);
        assertEquals("请添加商品规格", toast());
        // The condition is already true, so this call only gives queued work the chance to start a
        // screen or request before the next two checks.
        TestBackend.waitUntil(() -> true);
        assertNull(next());
        assertTrue(added(backend, "products", "1").isEmpty());
    }

    @Test
    public void changingTheSecondGradeClearsTheThirdAndListsItsOwn() {
        PubGoodsActivity goods = screens.open(PubGoodsActivity.class);
        click(goods, R.id.tv_first_grade_chose);
        choose("建材");
        click(goods, R.id.tv_second_grade_chose);
        choose("瓷砖");
        click(goods, R.id.tv_third_grade_chose);
        choose("抛釉砖");
        // Going back to the second grade after the third was set must empty the third grade's
        // text.
        click(goods, R.id.tv_second_grade_chose);
        choose("地板");
        assertEquals("", PubScreens.text(goods, R.id.tv_third_grade_chose));

        click(goods, R.id.tv_third_grade_chose);
        // The reopened popup lists exactly one third grade, the one under 地板.
        RecyclerView thirds = PubScreens.popup().findViewById(R.id.recyclerView);
        assertEquals(1, thirds.getAdapter().getItemCount());
        choose("实木地板");
    }

    @Test
    public void editedGoodsShowTheirStoredFreight() {
        // Switches to the second account before goods g2 is opened for editing.
        backend.loginAs("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubGoodsActivity.class).putExtra("id", "g2");
        PubGoodsActivity goods = screens.open(PubGoodsActivity.class, intent);
        // The stored goods load asynchronously; once the name appears, the freight field must show
        // the stored 50.
        TestBackend.waitUntil(() -> "橡木实木地板".equals(PubScreens.text(goods, R.id.tv_name)));
        assertEquals("50", PubScreens.text(goods, R.id.et_carriage));
    }

    private SpecificationsActivity openSpecsOf(String productId) {
        // The product id and the type extra "6" are passed exactly as
        // specWithoutStockIsRefusedOnTheSpot passes them to the add screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificationsActivity.class)
                .putExtra("id", productId).putExtra("type", "6");
        return screens.open(SpecificationsActivity.class, intent);
    }

    private static int rows(SpecificationsActivity specs) {
        RecyclerView list = specs.findViewById(R.id.recyclerView);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void specAddedToOwnGoodsShowsInTheirSpecList() {
        SpecificationsActivity specs = openSpecsOf("g3");
        // Product g3 starts with two spec rows, which load asynchronously.
        TestBackend.waitUntil(() -> rows(specs) == 2);
        click(specs, R.id.img_second);
        // openForResult captures the screen started by img_second, so that deliver can later hand
        // its result back to the list.
        PubScreens.Picked<AddSpecCationActivity> add = screens.openForResult(specs, AddSpecCationActivity.class);
        type(add.screen, R.id.et_name, "深灰");
        type(add.screen, R.id.et_price, "1999");
        type(add.screen, R.id.et_inventory, "5");
        click(add.screen, R.id.tv_ok);
        // The add screen finishes only after tv_ok's save completes; the result is delivered after
        // that, and the list then reloads to three rows.
        TestBackend.waitUntil(() -> add.screen.isFinishing());
        add.deliver();

        TestBackend.waitUntil(() -> rows(specs) == 3);
        // The new spec is found by its name, and its product id, price and stock are checked.
        JsonObject spec = backend.server.where("productSpecs", sp -> "深灰".equals(str(sp, "Spec"))).get(0);
        assertEquals("g3 1999 5", str(spec, "ProductId") + " " + str(spec, "Price") + " " + str(spec, "Qty"));
    }

    @Test
    public void specWithoutStockIsRefusedOnTheSpot() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSpecCationActivity.class)
                .putExtra("id", "g3").putExtra("type", "6");
        AddSpecCationActivity add = screens.open(AddSpecCationActivity.class, intent);
        type(add, R.id.et_name, "深灰");
        type(add, R.id.et_price, "1999");
        click(add, R.id.tv_ok);
        // A missing stock is refused by a toast before anything is sent.
        assertEquals("请输入库存", toast());
        TestBackend.waitUntil(() -> true);
        assertTrue(!add.isFinishing());
        // The spec table must still hold 5 rows, so nothing was stored.
        assertEquals(5, backend.server.table("productSpecs").size());
    }
}
