/*
 * Tests publishing a finance post. openFirstProject opens the project list, clicks its first row
 * and returns the second screen, where a picture, title and description are entered. The
 * publishing test checks the finances row and the upload tied to it. The refusing test leaves out
 * picture and title and checks that only a toast follows.
 */
package com.fendatra.upwardnet.ui.home.pub.pubfinance;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 发布金融：选择金融项目 -> 图片、标题、描述 -> 审核上架。 */
@RunWith(RobolectricTestRunner.class)
public class PubFinanceTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
        TestBackend.cacheTypeGroups();
    }

    private PubFinanceTwoActivity openFirstProject() {
        PubFinanceOneActivity one = screens.open(PubFinanceOneActivity.class);
        PubScreens.clickFirstRow(one);
        // The first row's project later appears in the row as ProjectId fp1.
        return screens.openNext(PubFinanceTwoActivity.class);
    }

    @Test
    public void financeIsPublishedForTheChosenProjectWithItsPicture() throws Exception {
        PubFinanceTwoActivity two = openFirstProject();
        PubScreens.putPicture("loan.png");
        View images = two.findViewById(R.id.fragment1);
        // The picture is staged first so the picker has a file to return. The counter reaching 1/6
        // shows the picture entered the image list before the title is typed.
        images.findViewById(R.id.tv_add).performClick();
        screens.pickPicture(two, "loan.png");
        TextView count = images.findViewById(R.id.tv_image_num);
        TestBackend.waitUntil(() -> count.getText().toString().equals("1/6"));
        type(two, R.id.et_title, "首套房低息贷款");
        // The two texts are saved in order in ContentsJsonString, the first with Type "1" and the
        // second with Type "3".
        PubScreens.describe(two, "低息房贷", "年利率3.95%起");
        click(two, R.id.tv_reset);

        screens.openNext(CheckInPubActivity.class);
        JsonObject post = added(backend, "finances", "1").get(0);
        assertEquals("fp1", str(post, "ProjectId"));
        assertEquals("首套房低息贷款", str(post, "Title"));
        assertEquals("[{\"Type\":\"1\",\"Text\":\"低息房贷\"},{\"Type\":\"3\",\"Text\":\"年利率3.95%起\"}]",
                str(post, "ContentsJsonString"));
        List<JsonObject> pics = PubScreens.uploaded(backend, "1");
        // There must be exactly one upload, and PicturesString must hold only its Id, so an extra
        // or missing upload fails here.
        assertEquals(1, pics.size());
        assertEquals(str(pics.get(0), "Id"), str(post, "PicturesString"));
        assertEquals("true", str(post, "IsPublish"));
    }

    @Test
    public void financeWithoutTitleIsRefusedOnTheSpot() {
        PubFinanceTwoActivity two = openFirstProject();
        PubScreens.describe(two, "低息房贷", "年利率3.95%起");
        click(two, R.id.tv_reset);
        // With neither picture nor title given, the title message is the one shown.
        assertEquals("请输入标题", toast());
        // Returns on its first check; placed so the checks after it run behind whatever waitUntil
        // processes.
        TestBackend.waitUntil(() -> true);
        assertNull(next());
        assertTrue(added(backend, "finances", "1").isEmpty());
    }
}
