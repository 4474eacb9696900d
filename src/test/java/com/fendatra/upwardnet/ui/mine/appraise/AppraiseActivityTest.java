/*
 * Drives AppraiseActivity under Robolectric against the TestBackend rule's server, logged in as
 * the seeded user whose mobile ends in 002. The two AppraiseFragment pages are told apart by their
 * "param1" argument: "1" for the rates the user wrote and "2" for the rates the shop received. The
 * first test waits for the written page's empty view, taps the receive tab, then reads the single
 * received row. The second test recreates the activity before tapping the tab and counts the
 * AppraiseFragments that are visible, which must be exactly one.
 */
package com.fendatra.upwardnet.ui.mine.appraise;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.fragment;
import static com.fendatra.upwardnet.ui.mine.MineUi.list;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My rates: the ones I wrote and the ones my shop received. */
@RunWith(RobolectricTestRunner.class)
public class AppraiseActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void receivedRateIsShownUnderItsTab() {
        backend.loginAs("13800000002"); // 李四's shop was rated by 王五 (seed); 李四 rated nothing
        AppraiseActivity appraise = Robolectric.buildActivity(AppraiseActivity.class).setup().get();
        AppraiseFragment sent = fragment(appraise, AppraiseFragment.class, "param1", "1");
        // This user wrote nothing, so the written page only ever reaches its empty view. Waiting
        // on that view also lets the page's first load finish before the tab is switched.
        waitUntil(() -> sent.getView().findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);

        click(appraise.findViewById(R.id.tv_receive));
        // The received page is looked up only after the tap. MineUi.fragment throws an
        // AssertionError if no AppraiseFragment with "param1" "2" exists at that point.
        RecyclerView received = list(fragment(appraise, AppraiseFragment.class, "param1", "2"));
        waitUntil(() -> rows(received) == 1);
        // row() measures and lays the list out at 1080x1920 before fetching the holder, so the row
        // view is bound when its texts are read.
        assertEquals("王五", text(row(received, 0), R.id.tv_name));
        assertEquals("砖很厚实，发货也快。", text(row(received, 0), R.id.tv_content));
    }

    @Test
    public void recreatedScreenShowsOneListAtATime() {
        backend.loginAs("13800000002");
        ActivityController<AppraiseActivity> controller = Robolectric.buildActivity(AppraiseActivity.class).setup();
        controller.recreate(); // e.g. the phone is turned
        click(controller.get().findViewById(R.id.tv_receive));
        int shown = 0;
        // Fragment.isVisible needs the fragment to be added, not hidden, and to have a view
        // attached to a window. Fragments restored by recreate() and any created afresh would all
        // appear in this list, so only one of them may count.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            shown += f instanceof AppraiseFragment && f.isVisible() ? 1 : 0;
        }
        assertEquals(1, shown);
    }
}
