/*
 * Goes from the home menu's 二手房 list to its map button and checks the map screen's area list. That
 * list gives each area with its count of houses for sale, in the order the rows are shown.
 */
package com.fendatra.upwardnet.ui.home.map;

import static com.fendatra.upwardnet.ui.home.HomeScreens.texts;
import static com.fendatra.upwardnet.ui.home.HomeScreens.waitForRows;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.HomeScreens;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map screen's list (地图找房): the listings counted per area. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    @Test
    public void saleListsMapButtonCountsTheHousesForSalePerArea() {
        screens.home();
        screens.clickMenu("二手房");
        SecondHandHouseActivity list = screens.openNext(SecondHandHouseActivity.class);
        // The four sale listings are waited for before img_second, the map button, is tapped.
        waitForRows(list, 4);
        list.findViewById(R.id.img_second).performClick();
        MapActivityActivity map = screens.openNext(MapActivityActivity.class);
        ListView areas = map.findViewById(R.id.lv_map);
        // Both counts are awaited because texts reads the laid-out child views; when only the
        // adapter is ready, fewer rows may have been drawn.
        TestBackend.waitUntil(() -> areas.getAdapter().getCount() == 3 && areas.getChildCount() == 3);
        // The four listings split 2 in 渝水区 and 1 each in 分宜县 and 青山湖区. Each row contributes its
        // area and then its count, giving six strings.
        assertEquals(Arrays.asList("渝水区", "2套", "分宜县", "1套", "青山湖区", "1套"), texts(areas));
    }
}
