/*
 * Logs in as the seeded user whose mobile ends in 003, opens MineFocusActivity and waits for the
 * one followed user's row. Tapping the row's tv_focus raises the confirm dialog. After
 * MineUi.confirmDialog taps 确认, the test waits for the 已取消关注 toast and the empty view. Finally it
 * checks that the backend's collects table holds no Type "14" record for UserId "3".
 */
package com.fendatra.upwardnet.ui.mine.focus;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.click;
import static com.fendatra.upwardnet.ui.mine.MineUi.confirmDialog;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The users I follow; unfollowing one after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MineFocusActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void followedUserIsListedAndUnfollowedAfterConfirming() {
        backend.loginAs("13800000003"); // 王五 follows 张三 (seed)
        MineFocusActivity focus = Robolectric.buildActivity(MineFocusActivity.class).setup().get();
        RecyclerView list = focus.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 1);
        assertEquals("张三", text(row(list, 0), R.id.tv_name));

        // MineUi.click idles the main looper, so the dialog is already showing when confirmDialog
        // searches the shown dialogs from the newest down.
        click(row(list, 0).findViewById(R.id.tv_focus));
        confirmDialog();
        waitUntil(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> focus.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        // Type "14" marks a follow among collect records, the same value MineFragmentTest seeds
        // for a follow. Emptiness here means the server deleted the record, not just the row.
        assertTrue(backend.server.where("collects", r -> "3".equals(BackendServer.str(r, "UserId"))
                && "14".equals(BackendServer.str(r, "Type"))).isEmpty());
    }
}
