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
        backend.server.table("users").add(zhao);
        backend.loginAs("13800000001");

        MineTeamActivity team = Robolectric.buildActivity(MineTeamActivity.class).setup().get();
        waitUntil(() -> "2".equals(text(team, R.id.tv_rec_num)));
        assertEquals("3", text(team, R.id.tv_organization_num));
        RecyclerView outer = team.findViewById(R.id.rcv_outer);
        assertEquals(2, rows(outer));
        assertEquals("李四", text(row(outer, 0), R.id.tv_name));
        assertEquals("下级：1", text(row(outer, 0), R.id.tv_junior_num));

        row(outer, 0).performClick();
        RecyclerView inner = row(outer, 0).findViewById(R.id.rcv_inner);
        assertEquals(1, rows(inner));
        assertEquals("赵六", text(row(inner, 0), R.id.tv_name));
    }
}
