/*
 * Robolectric tests that drive the second-hand house screens from the home menu. A TestBackend
 * rule supplies the server data, and a HomeScreens rule supplies the home screen and the
 * navigation helpers. Each test starts with openList. One test then opens a row's detail and
 * checks its fields. The other applies the area popup filter twice and checks the row counts that
 * result.
 */
package com.fendatra.upwardnet.ui.home.secondhouse;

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

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing the second-hand houses for sale from the home menu, filtering them, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandHouseTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    /**
     * Goes home, taps the 二手房 menu entry, takes the activity that tap started and waits for four
     * rows, so every test begins from the full unfiltered list.
     */
    private SecondHandHouseActivity openList() {
        screens.home();
        screens.clickMenu("二手房");
        SecondHandHouseActivity list = screens.openNext(SecondHandHouseActivity.class);
        waitForRows(list, 4);
        return list;
    }

    @Test
    public void homeMenuOpensSaleListAndRowOpensDetail() {
        SecondHandHouseActivity list = openList();
        List<String> shown = texts(list.findViewById(R.id.recyclerView));
        // The list holds houses for sale, and the 整租 title is expected to be absent from it.
        assertTrue(shown.toString(), shown.contains("青山湖畔 湖景大四房"));
        assertFalse(shown.toString(), shown.contains("仙来花园 精装两房 整租"));

        clickRow(list.findViewById(R.id.recyclerView), "城北新村 两居室 低总价");
        SecondHandHouseDetailActivity detail = screens.openNext(SecondHandHouseDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_name);
        // The detail fills its fields after a load, so the name is polled before any field is
        // read; reading earlier would see empty text.
        TestBackend.waitUntil(() -> name.getText().length() > 0);
        assertEquals("城北新村 两居室 低总价", name.getText().toString());
        // The remaining fields are the server's record for this house as the detail formats it,
        // with the price in 万 and the area in ㎡.
        assertEquals("45万", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("76㎡", ((TextView) detail.findViewById(R.id.tv_acreage)).getText().toString());
        assertEquals("城北新村", ((TextView) detail.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("70年产权", ((TextView) detail.findViewById(R.id.tv_use_time)).getText().toString());
        assertEquals("住宅", ((TextView) detail.findViewById(R.id.tv_property_type)).getText().toString());
    }

    @Test
    public void areaFilterNarrowsTheListAndAnAreaWithoutHousesShowsNone() {
        SecondHandHouseActivity list = openList();
        // Picking 南昌市 leaves a single row, the lake-view listing, down from the four rows openList
        // waited for.
        chooseCity(list, "南昌市");
        waitForRows(list, 1);
        assertTrue(texts(list.findViewById(R.id.recyclerView)).contains("青山湖畔 湖景大四房"));

        // (the ads banner stays above an empty result: the fragment shows it over the empty view)
        chooseCity(list, "北京市");
        waitForRows(list, 0);
    }

    /**
     * Opens the 区域 popup from the list's area tab, waits for the city option, selects it and
     * confirms with 确定; the row count is only checked after the confirm.
     */
    private static void chooseCity(SecondHandHouseActivity list, String city) {
        click(list.findViewById(R.id.tv_area), "区域");
        View pop = popup();
        // The city options are not there as soon as the popup opens, so clicking before find
        // returns non-null would miss the option.
        TestBackend.waitUntil(() -> HomeScreens.find(pop, city) != null);
        click(pop, city);
        click(pop, "确定");
    }
}
