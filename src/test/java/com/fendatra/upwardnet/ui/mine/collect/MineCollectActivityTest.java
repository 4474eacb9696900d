/*
 * Opens MineCollectActivity with the "type" extra "2", logged in as the seeded user whose mobile
 * ends in 003, and checks its 收藏 title. Each MineCollectFragment page is found by its "id"
 * argument. The "7" page reaches its empty view. After the ViewPager moves to item 2, the "1" page
 * lists the one collected house. Tapping that row must start SecondHandHouseDetailActivity with
 * the house's id as the "id" extra.
 */
package com.fendatra.upwardnet.ui.mine.collect;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.fragment;
import static com.fendatra.upwardnet.ui.mine.MineUi.list;
import static com.fendatra.upwardnet.ui.mine.MineUi.nextStarted;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My collections, one tab per kind, as the Mine tab's 收藏 opens them. */
@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void collectedHouseIsListedUnderItsTabAndOpensItsDetail() {
        backend.loginAs("13800000003"); // 王五 keeps the house h1 (seed)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCollectActivity.class).putExtra("type", "2");
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class, intent).setup().get();
        assertEquals("收藏", text(collect, R.id.tv_center_title));

        MineCollectFragment articles = fragment(collect, MineCollectFragment.class, "id", "7");
        // The "id" "7" page exists right after setup. This user has collected nothing of that
        // kind, so its empty view is the only state it reaches.
        waitUntil(() -> articles.getView().findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);

        ((ViewPager) collect.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Item 2 of the pager is the house page. Its fragment is looked up after the switch
        // because MineUi.fragment fails when no fragment with "id" "1" exists yet.
        RecyclerView houses = list(fragment(collect, MineCollectFragment.class, "id", "1"));
        waitUntil(() -> rows(houses) == 1);
        assertEquals("仙来花园 南北通透三居室 满五唯一", text(row(houses, 0), R.id.tv_name));
        // row() lays the list out first, so the click lands on a bound item view. nextStarted then
        // skips any started intent that has no component, such as a permission request.
        row(houses, 0).performClick();
        Intent detail = nextStarted(collect);
        assertEquals(SecondHandHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", detail.getStringExtra("id"));
    }
}
