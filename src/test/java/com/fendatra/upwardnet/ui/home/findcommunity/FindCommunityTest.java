/*
 * Follows 找小区 from the home menu through three cases. The first opens an estate's detail and, from
 * there, its houses for sale. The second collects an estate and checks that it shows as collected
 * when opened again. The third narrows the estate list with the price popup, first to one estate
 * and then to none. openScreen and openEstates are the shared steps. The screens come from the
 * HomeScreens rule, and the server data comes from TestBackend.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import static com.fendatra.upwardnet.ui.home.HomeScreens.click;
import static com.fendatra.upwardnet.ui.home.HomeScreens.clickRow;
import static com.fendatra.upwardnet.ui.home.HomeScreens.popup;
import static com.fendatra.upwardnet.ui.home.HomeScreens.shownFragment;
import static com.fendatra.upwardnet.ui.home.HomeScreens.texts;
import static com.fendatra.upwardnet.ui.home.HomeScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.HomeScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Finding a community (找小区): the estates, an estate's detail and the houses for sale in it. */
@RunWith(RobolectricTestRunner.class)
public class FindCommunityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    /** 找小区, then its 二手房 tab: the estates. */
    private View openEstates(FindCommunityActivity screen) {
        // tv_second_hand switches to the estates tab. The empty wait lets the main looper run the
        // switch before shownFragment looks for the visible fragment.
        screen.findViewById(R.id.tv_second_hand).performClick();
        TestBackend.waitUntil(() -> true);
        View estates = shownFragment(screen);
        // All four estate rows must be shown before any row is looked up by its text.
        waitForRows(estates, 4);
        return estates;
    }

    private FindCommunityActivity openScreen() {
        screens.home();
        screens.clickMenu("找小区");
        return screens.openNext(FindCommunityActivity.class);
    }

    @Test
    public void estateOpensItsDetailAndItsHousesForSale() {
        FindCommunityActivity screen = openScreen();
        View estates = openEstates(screen);
        clickRow(estates.findViewById(R.id.recyclerView), "仙来花园");

        FindCommunityDetailActivity detail = screens.openNext(FindCommunityDetailActivity.class);
        TextView saleMore = detail.findViewById(R.id.tv_sale_more);
        // Waiting only for the 查看出售房源( prefix means that a wrong count fails on the assertEquals
        // below with a readable message, instead of timing out here.
        TestBackend.waitUntil(() -> saleMore.getText().toString().startsWith("查看出售房源("));
        assertEquals("查看出售房源(1)", saleMore.getText().toString());
        saleMore.performClick();

        MoreBuyRenHouseActivity houses = screens.openNext(MoreBuyRenHouseActivity.class);
        waitForRows(houses, 1);
        assertEquals("出售房源", ((TextView) houses.findViewById(R.id.tv_center_title)).getText().toString());
        // texts gathers every text in the list, so the house is matched as one whole string
        // wherever its row sits.
        assertTrue(texts(houses.findViewById(R.id.recyclerView)).contains("仙来花园 南北通透三居室 满五唯一"));
    }

    @Test
    public void collectingAnEstateShowsItCollectedOnReopening() {
        // The collect step runs as a logged-in seeded user, so the collected state is stored for
        // that user on the server.
        backend.loginAs("13800000002");
        View estates = openEstates(openScreen());
        clickRow(estates.findViewById(R.id.recyclerView), "仙来花园");
        FindCommunityDetailActivity detail = screens.openNext(FindCommunityDetailActivity.class);
        TextView saleMore = detail.findViewById(R.id.tv_sale_more);
        TestBackend.waitUntil(() -> saleMore.getText().toString().startsWith("查看出售房源("));
        View collect = detail.findViewById(R.id.img_second);
        assertEquals(View.VISIBLE, collect.getVisibility());
        collect.performClick();
        // The 收藏成功 toast marks the server's answer to the collect request.
        TestBackend.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // The estates fragment kept from the first opening is clicked again, which starts a new
        // detail that must read the collected state back from the server.
        clickRow(estates.findViewById(R.id.recyclerView), "仙来花园");
        ImageView heart = screens.openNext(FindCommunityDetailActivity.class).findViewById(R.id.img_second);
        // The shadow reports which resource the heart's drawable was created from; R.mipmap.sc is
        // the one this test expects for a collected estate.
        TestBackend.waitUntil(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.sc);
    }

    @Test
    public void aPriceRangeWithoutEstatesShowsTheEmptyView() {
        FindCommunityActivity screen = openScreen();
        View estates = openEstates(screen);
        // The first range, 8000 to 10000, leaves one estate. The second range sets only a minimum
        // of 50000 with an empty maximum, which matches none, so view_empty must become visible.
        estates.findViewById(R.id.tv_price).performClick();
        View price = popup();
        ((EditText) price.findViewById(R.id.et_min_price)).setText("8000");
        ((EditText) price.findViewById(R.id.et_max_price)).setText("10000");
        click(price, "确定");
        waitForRows(estates, 1);

        estates.findViewById(R.id.tv_price).performClick();
        View again = popup();
        ((EditText) again.findViewById(R.id.et_min_price)).setText("50000");
        ((EditText) again.findViewById(R.id.et_max_price)).setText("");
        click(again, "确定");
        waitForRows(estates, 0);
        assertEquals(View.VISIBLE, estates.findViewById(R.id.view_empty).getVisibility());
    }
}
