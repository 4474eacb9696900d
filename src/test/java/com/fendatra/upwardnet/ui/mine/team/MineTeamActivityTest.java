/*
 * Runs MineTeamActivity under Robolectric against the TestBackend rule's in-memory server. Each
 * test first adds users whose ParentId places them under seeded users, then logs in and builds the
 * activity. It checks the header counts, the outer list of direct recommendees, and the inner list
 * that a row fills once it is tapped. Every assertion waits on tv_rec_num first, because the
 * counts arrive only after setup.
 */
package com.fendatra.upwardnet.ui.mine.team;

import static com.fendatra.upwardnet.TestBackend.waitUntil;
import static com.fendatra.upwardnet.ui.mine.MineUi.row;
import static com.fendatra.upwardnet.ui.mine.MineUi.rows;
import static com.fendatra.upwardnet.ui.mine.MineUi.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My team: the users I recommended and theirs, counted by the server. */
@RunWith(RobolectricTestRunner.class)
public class MineTeamActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void teamShowsCountsAndExpandsAMembersOwnMembers() {
        // 张三 recommended 李四 and 王五 (seed); 李四 recommended one more user
        JsonObject zhao = new JsonObject();
        zhao.addProperty("Id", "9");
        zhao.addProperty("Mobile", "13800000009");
        zhao.addProperty("Name", "赵六");
        zhao.addProperty("ParentId", "2");
        // ParentId 2 places 赵六 under 李四 (user 2 in the seed). 张三's team is then 2 direct plus 1
        // indirect, so tv_rec_num reads 2 and tv_organization_num reads 3.
        backend.server.table("users").add(zhao);
        backend.loginAs("13800000001");

        MineTeamActivity team = Robolectric.buildActivity(MineTeamActivity.class).setup().get();
        // Polling the direct count makes sure the response has been applied before the total and
        // the rows are read.
        waitUntil(() -> "2".equals(text(team, R.id.tv_rec_num)));
        assertEquals("3", text(team, R.id.tv_organization_num));
        RecyclerView outer = team.findViewById(R.id.rcv_outer);
        assertEquals(2, rows(outer));
        assertEquals("李四", text(row(outer, 0), R.id.tv_name));
        assertEquals("下级：1", text(row(outer, 0), R.id.tv_junior_num));

        // The inner list is read from the same row view after the tap, where it must hold only
        // 李四's own recommendee.
        row(outer, 0).performClick();
        RecyclerView inner = row(outer, 0).findViewById(R.id.rcv_inner);
        assertEquals(1, rows(inner));
        assertEquals("赵六", text(row(inner, 0), R.id.tv_name));
    }

    @Test
    public void secondRowExpandsWhileTheFirstIsOpen() {
        // 李四 (2) and 王五 (3) each recommended one more user
        for (String[] u : new String[][]{{"9", "赵六", "2", "13800000009"}, {"10", "孙七", "3", "13800000010"}}) {
            JsonObject son = new JsonObject();
            son.addProperty("Id", u[0]);
            son.addProperty("Mobile", u[3]);
            son.addProperty("Name", u[1]);
            son.addProperty("ParentId", u[2]);
            backend.server.table("users").add(son);
        }
        backend.loginAs("13800000001");

        MineTeamActivity team = Robolectric.buildActivity(MineTeamActivity.class).setup().get();
        waitUntil(() -> "2".equals(text(team, R.id.tv_rec_num)));
        RecyclerView outer = team.findViewById(R.id.rcv_outer);
        row(outer, 0).performClick();
        // Row 1 is opened while row 0 is still open. Its inner list must hold 孙七 (parent 3), not
        // 赵六 from row 0.
        row(outer, 1).performClick();
        RecyclerView inner = row(outer, 1).findViewById(R.id.rcv_inner);
        assertEquals(1, rows(inner));
        assertEquals("孙七", text(row(inner, 0), R.id.tv_name));
    }
}
