/*
 * Logs in as the seller who owns two houses and opens the 房源 screen's published tab. Refreshing
 * the older house must bring it to the top with a success toast. Taking it down through the
 * confirm dialog must remove it from the tab and set IsSoldOut on its server row h1.
 */
package com.fendatra.upwardnet.ui.mine.minepub;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.confirmDialog;
import static com.fendatra.upwardnet.ui.mine.MineUi.fragment;
import static com.fendatra.upwardnet.ui.mine.MineUi.list;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.merchant.OrderManagerSubFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My houses for sale (the Mine tab's 房源): refreshing one, taking one down. */
@RunWith(RobolectricTestRunner.class)
public class MineHouseSourceActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The title of house h1 as the list shows it; before the refresh it sits in row 1 because the
     * other house is newer.
     */
    private static final String XIANLAI = "仙来花园 南北通透三居室 满五唯一";

    private MineHouseSourceActivity open() {
        backend.loginAs("13800000001"); // 张三 sells h3 (newer) and h1 (seed)
        return Robolectric.buildActivity(MineHouseSourceActivity.class).setup().get();
    }

    /**
     * Each tab is an OrderManagerSubFragment told apart by its "param1" status; "0" is the
     * published tab.
     */
    private static RecyclerView tab(MineHouseSourceActivity activity, String status) {
        return list(fragment(activity, OrderManagerSubFragment.class, "param1", status));
    }

    @Test
    public void refreshedHouseMovesUpAndSoldOutHouseLeavesThePublishedList() {
        MineHouseSourceActivity activity = open();
        RecyclerView published = tab(activity, "0");
        waitUntil(() -> rows(published) == 2);
        assertEquals(XIANLAI, text(row(published, 1), R.id.tv_address));

        click(row(published, 1).findViewById(R.id.tv_fresh));
        waitUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone does not prove the reorder, so the test also waits for the house to
        // reach row 0.
        waitUntil(() -> XIANLAI.equals(text(row(published, 0), R.id.tv_address)));

        click(row(published, 0).findViewById(R.id.tv_sold_out));
        confirmDialog();
        // Two rows drop to one, and the remaining row must be the other house.
        waitUntil(() -> rows(published) == 1);
        assertEquals("钤阳商业广场 临街旺铺出售", text(row(published, 0), R.id.tv_address));
        assertTrue(backend.server.find("houses", "h1").get("IsSoldOut").getAsBoolean());
    }
}
