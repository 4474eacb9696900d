/*
 * Robolectric tests cover the three-step new house publishing flow: step one picks a project from
 * a list, step two takes a title and description, and step three submits and opens
 * CheckInPubActivity. describeFirstProject runs steps one and two and presses next, so two of the
 * tests differ only in the title. The third test drives step two in manager mode through an
 * ActivityController. It checks that an edited project loaded while the screen is stopped still
 * shows once the screen returns.
 */
package com.fendatra.upwardnet.ui.home.pub.pubnewhouse;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.text;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 发布新房：选择项目 -> 标题和描述 -> 图片 -> 审核上架。 */
@RunWith(RobolectricTestRunner.class)
public class PubNewHouseTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
        TestBackend.cacheTypeGroups();
    }

    /** Chooses the first project and describes it; answers the second step. */
    private PubNewHouseTwoActivity describeFirstProject(String title) {
        PubNewHouseOneActivity one = screens.open(PubNewHouseOneActivity.class);
        // The first row is project np1, which is later asserted as the post's NewHouseId.
        PubScreens.clickFirstRow(one);
        PubNewHouseTwoActivity two = screens.openNext(PubNewHouseTwoActivity.class);
        type(two, R.id.et_title, title);
        // The two texts become two content entries in this order, Type "1" then Type "3".
        PubScreens.describe(two, "学区房", "紧邻实验小学");
        click(two, R.id.tv_next);
        return two;
    }

    @Test
    public void newHouseIsPublishedForTheChosenProject() {
        describeFirstProject("天誉城 精装三房开盘");
        PubNewHouseThreeActivity three = screens.openNext(PubNewHouseThreeActivity.class);
        // tv_reset on step three submits the post.
        click(three, R.id.tv_reset);

        screens.openNext(CheckInPubActivity.class);
        JsonObject post = added(backend, "newHouses", "1").get(0);
        assertEquals("np1", str(post, "NewHouseId"));
        assertEquals("天誉城 精装三房开盘", str(post, "Title"));
        assertEquals("[{\"Type\":\"1\",\"Text\":\"学区房\"},{\"Type\":\"3\",\"Text\":\"紧邻实验小学\"}]",
                str(post, "ContentsJsonString"));
        assertEquals("true", str(post, "IsPublish"));
    }

    @Test
    public void newHouseWithoutTitleIsRefusedOnTheSpot() {
        describeFirstProject("");
        // An empty title is refused by a toast on step two, and no next screen opens.
        assertEquals("请输入新房标题", toast());
        assertNull(next());
    }

    @Test
    public void editedProjectLoadedWhileInBackgroundShowsOnReturn() {
        // as 我的 → 新房项目管理 → 编辑 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubNewHouseTwoActivity.class)
                .putExtra("id", "nh1").putExtra("type", PubNewHouseTwoActivity.MANAGER_TYPE);
        // The activity is built by hand instead of through screens.open so the test can stop and
        // restart it.
        ActivityController<PubNewHouseTwoActivity> c = Robolectric.buildActivity(PubNewHouseTwoActivity.class, intent)
                .create().start().resume();
        PubNewHouseTwoActivity two = c.get();
        // Right after resume the fragment is not attached yet, because project nh1 is still
        // loading.
        assertNull(two.getSupportFragmentManager().findFragmentById(R.id.fragment));
        // Saving state and then stopping the activity lets the load complete while it is in the
        // background.
        c.pause().saveInstanceState(new Bundle()).stop(); // the user switches to another app
        // The wait ends whether the load attached its fragment or reported through a toast.
        TestBackend.waitUntil(() -> two.getSupportFragmentManager().findFragmentById(R.id.fragment) != null
                || toast() != null);
        c.start().resume();
        TestBackend.waitUntil(() -> true);
        // After the return there must be no toast, and the title must hold nh1's stored title.
        assertNull(toast());
        assertEquals("天誉城 首付15万起 精装三房", text(two, R.id.et_title));
        c.pause().stop().destroy();
    }
}
