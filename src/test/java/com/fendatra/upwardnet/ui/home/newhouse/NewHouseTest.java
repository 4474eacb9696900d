/*
 * Covers new houses opened from the home menu. A list row opens the detail, which shows the
 * community and title. The sort popup and the area popup both change the list. A detail whose id
 * matches no house shows an error toast and starts nothing from its phone button. openList is the
 * shared first step, and firstId reads the bean behind row 0 so that order checks compare ids.
 */
package com.fendatra.upwardnet.ui.home.newhouse;

import static com.fendatra.upwardnet.ui.home.HomeScreens.click;
import static com.fendatra.upwardnet.ui.home.HomeScreens.clickRow;
import static com.fendatra.upwardnet.ui.home.HomeScreens.popup;
import static com.fendatra.upwardnet.ui.home.HomeScreens.rows;
import static com.fendatra.upwardnet.ui.home.HomeScreens.texts;
import static com.fendatra.upwardnet.ui.home.HomeScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.HomeScreens;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fendatra.com.networklibrary.entity.NewHouseListBean;

/** The new houses from the home menu: the list, its area and order filters, and a new house's detail. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    /**
     * Home, then the 新房 menu, then a wait for the three seeded new houses, so every test starts
     * from a full list.
     */
    private NewHouseActivity openList() {
        screens.home();
        screens.clickMenu("新房");
        NewHouseActivity list = screens.openNext(NewHouseActivity.class);
        waitForRows(list, 3);
        return list;
    }

    private static String firstId(NewHouseActivity list) {
        // rows returns the adapter's items, so the id is read from the data and not from any
        // view's text.
        return ((NewHouseListBean.ListBean) rows(list).get(0)).getId();
    }

    @Test
    public void homeMenuOpensNewHouseListAndRowOpensDetail() {
        NewHouseActivity list = openList();
        // The row is matched by its community and title joined in one text.
        clickRow(list.findViewById(R.id.recyclerView), "新余天誉城 天誉城 首付15万起 精装三房");
        NewHouseDetailActivity detail = screens.openNext(NewHouseDetailActivity.class);
        TextView community = detail.findViewById(R.id.tv_community);
        TestBackend.waitUntil(() -> community.getText().length() > 0);
        assertEquals("新余天誉城", community.getText().toString());
        assertEquals("天誉城 首付15万起 精装三房", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // the recommendation comes URL-encoded for the web view; no view shows it raw
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The whole list of shown texts is the failure message, so a raw %3C… text that does
        // appear is visible in the report.
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.startsWith("%3C")));
    }

    @Test
    public void areaFilterAndPriceOrderApplyToTheList() {
        NewHouseActivity list = openList();
        // nh3 is first before sorting. After 价格从低到高 it becomes the third of the three, the highest
        // price, and a change in the first id marks the reordered answer.
        assertEquals("nh3", firstId(list));
        list.findViewById(R.id.tv_sorting).performClick();
        View order = popup();
        click(order, "价格从低到高");
        click(order, "确定");
        TestBackend.waitUntil(() -> !"nh3".equals(firstId(list)));
        assertEquals("nh3", ((NewHouseListBean.ListBean) rows(list).get(2)).getId());

        list.findViewById(R.id.tv_area).performClick();
        View area = popup();
        // 南昌市 leaves only nh3, so it is first whatever the price order still set.
        click(area, "南昌市");
        click(area, "确定");
        waitForRows(list, 1);
        assertEquals("nh3", firstId(list));
    }

    @Test
    public void phoneOfANewHouseThatIsGoneDoesNothing() {
        // The id gone matches no new house, so the detail shows 新房不存在 and its phone button must
        // then start no screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("id", "gone");
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        TestBackend.waitUntil(() -> "新房不存在".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.tv_house_bottom_consulting_phone).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
