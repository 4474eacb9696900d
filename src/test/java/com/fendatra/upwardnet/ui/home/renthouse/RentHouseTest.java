/*
 * Opens RentHouseActivity from entries in the home menu and checks its list against the rows held
 * by TestBackend. openFromMenu checks that the screen's title equals the menu name and waits for
 * an exact row count. The tests open a detail from a row, narrow the list with the property-type
 * and rent-way popups, and check that the 商铺 entry lists only the shop for sale.
 */
package com.fendatra.upwardnet.ui.home.renthouse;

import static com.fendatra.upwardnet.ui.home.HomeScreens.click;
import static com.fendatra.upwardnet.ui.home.HomeScreens.clickRow;
import static com.fendatra.upwardnet.ui.home.HomeScreens.popup;
import static com.fendatra.upwardnet.ui.home.HomeScreens.texts;
import static com.fendatra.upwardnet.ui.home.HomeScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.HomeScreens;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rented houses and the other property categories (商铺 ...) from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class RentHouseTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    /**
     * rows is the exact count waitForRows waits for, so an extra or missing listing fails here.
     */
    private RentHouseActivity openFromMenu(String name, int rows) {
        screens.home();
        screens.clickMenu(name);
        RentHouseActivity list = screens.openNext(RentHouseActivity.class);
        assertEquals(name, ((TextView) list.findViewById(R.id.tv_center_title)).getText().toString());
        waitForRows(list, rows);
        return list;
    }

    @Test
    public void homeMenuOpensRentListAndRowOpensItsDetail() {
        RentHouseActivity list = openFromMenu("租房", 3);
        List<String> shown = texts(list.findViewById(R.id.recyclerView));
        // The shown texts are the failure message, so a failure prints the whole list. The rent
        // list must not contain this house.
        assertFalse(shown.toString(), shown.contains("城北新村 两居室 低总价"));

        clickRow(list.findViewById(R.id.recyclerView), "仙来花园 精装两房 整租");
        // A rent row opens the same detail screen as a second-hand house. Its name arrives later,
        // hence the wait before any text is read.
        SecondHandHouseDetailActivity detail = screens.openNext(SecondHandHouseDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_name);
        TestBackend.waitUntil(() -> name.getText().length() > 0);
        assertEquals("仙来花园 精装两房 整租", name.getText().toString());
        assertEquals("租金", ((TextView) detail.findViewById(R.id.tv_price_text)).getText().toString());
        assertEquals("1800元/月", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void propertyTypeAndRentWayFiltersNarrowTheList() {
        RentHouseActivity list = openFromMenu("租房", 3);
        list.findViewById(R.id.tv_rent_type).performClick();
        // popup returns the popup being shown. The ticked option only takes effect after 确定.
        View types = popup();
        click(types, "住宅");
        click(types, "确定");
        // The filters combine: 住宅 narrows three rows to two, then 合租 narrows those two to one.
        waitForRows(list, 2);

        list.findViewById(R.id.tv_rent_source).performClick();
        View ways = popup();
        click(ways, "合租");
        click(ways, "确定");
        waitForRows(list, 1);
        assertTrue(texts(list.findViewById(R.id.recyclerView)).contains("城北新村 三房合租 次卧"));
    }

    @Test
    public void shopMenuListsOnlyShopsForSale() {
        // Only one row is waited for, so the 商铺 entry shows just the shop for sale.
        RentHouseActivity list = openFromMenu("商铺", 1);
        assertTrue(texts(list.findViewById(R.id.recyclerView)).contains("钤阳商业广场 临街旺铺出售"));
    }
}
