/*
 * Opens SecondHandHouseDetailActivity directly with an "id" extra and checks its actions against
 * TestBackend. Collecting while logged in adds a collects row and shows 收藏成功. Collecting while
 * logged out starts the password login with an expiry toast and adds no row. Navigation with the
 * Baidu Map package installed starts a baidumap intent, and an appraisal row shows its author's
 * rating.
 */
package com.fendatra.upwardnet.ui.home.secondhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.HomeScreens;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;
import com.google.gson.JsonObject;

import java.util.List;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Collecting a house from its detail screen, logged in and logged out. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandHouseDetailTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    /** The detail as the list opens it (extra "id"), once its data has come. */
    private SecondHandHouseDetailActivity openDetail(String id) {
        // openDetail waits until tv_name has text, which marks the detail data as loaded, before
        // any test taps on the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailActivity.class);
        intent.putExtra("id", id);
        SecondHandHouseDetailActivity detail = screens.open(SecondHandHouseDetailActivity.class, intent);
        TestBackend.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        return detail;
    }

    /**
     * Filters the server's collects table by UserId.
     */
    private List<JsonObject> collectsOf(String userId) {
        return backend.server.where("collects", c -> userId.equals(BackendServer.str(c, "UserId")));
    }

    @Test
    public void collectingWhileLoggedInIsKeptByTheServer() {
        // This login's collects are expected under UserId "2".
        backend.loginAs("13800000002");
        SecondHandHouseDetailActivity detail = openDetail("h1");
        detail.findViewById(R.id.img_second).performClick();
        TestBackend.waitUntil(() -> collectsOf("2").size() == 1);
        JsonObject collect = collectsOf("2").get(0);
        assertEquals("h1", BackendServer.str(collect, "RelateId"));
        // A collected house is expected to be stored with Type "1" and its id as RelateId.
        assertEquals("1", BackendServer.str(collect, "Type"));
        TestBackend.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectingWhileLoggedOutAsksForTheLogin() {
        // The home screen opens without any login, so collecting has no session.
        screens.home();
        SecondHandHouseDetailActivity detail = openDetail("h2");
        // Intents started while opening are drained first, so the next intent read is the one the
        // click starts.
        HomeScreens.drain();
        detail.findViewById(R.id.img_second).performClick();
        Intent login = HomeScreens.waitForNext();
        assertEquals(PswLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("登录信息已过期，请重新登录！", ShadowToast.getTextOfLatestToast());
        // No collects row may point at h2, so the refusal happened before anything was stored.
        assertTrue(backend.server.table("collects").stream()
                .noneMatch(c -> "h2".equals(BackendServer.str(c, "RelateId"))));
    }

    @Test
    public void navigationOpensAnInstalledBaiduMap() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering the package with the shadow package manager is what makes the detail treat
        // Baidu Map as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        SecondHandHouseDetailActivity detail = openDetail("h1");
        HomeScreens.drain();
        detail.findViewById(R.id.tv_nav).performClick();
        assertEquals("baidumap", HomeScreens.waitForNext().getData().getScheme());
    }

    @Test
    public void houseAppraisalsShowTheirAuthorsRating() {
        // the appraisal cm1 of h1 as written by 李四, whose shop is rated 5 (order o1)
        backend.server.find("comments", "cm1").addProperty("UserId", "2");
        // The type groups are cached after the author change and before the detail opens, so the
        // loaded appraisal already has its new author.
        TestBackend.cacheTypeGroups();
        SecondHandHouseDetailActivity detail = openDetail("h1");
        // rows waits for one row in the appraisal list, and row 0 is the appraisal cm1.
        TextView rating = ShopSteps.row(ShopSteps.rows(detail.getWindow().getDecorView(),
                R.id.recyclerView_house_appraise, 1), 0).findViewById(R.id.tv_good_praise);
        assertEquals("评分5.0", rating.getText().toString());
    }
}
