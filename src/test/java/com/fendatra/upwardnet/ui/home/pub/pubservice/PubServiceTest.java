/*
 * Publishes a service through PubServiceActivity against TestBackend, logged in with the account
 * that holds the service certification. fillForm fills every field except the minimum service
 * time, so each test either types it or leaves it out before tapping tv_reset. The tests check the
 * CheckInPubActivity intent, the stored services row and its serviceSpecs rows. They also check
 * that changing the first category clears the second, and that a missing minimum time stops the
 * publish with a toast and no stored row.
 */
package com.fendatra.upwardnet.ui.home.pub.pubservice;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.WriterTitleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 发布服务（名称、两级分类、价格单位、最低服务时间、规格、图文）-> 审核上架。 */
@RunWith(RobolectricTestRunner.class)
public class PubServiceTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000003"); // holds the service certification
        TestBackend.cacheTypeGroups();
    }

    /** The service form as ChosePubTypeActivity opens it (type "1"), filled as a user does but the minimum time. */
    private PubServiceActivity fillForm() {
        // The "type" extra "1" is what the form receives, though the confirmation screen later
        // gets "27".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubServiceActivity.class).putExtra("type", "1");
        PubServiceActivity service = screens.open(PubServiceActivity.class, intent);
        click(service, R.id.tv_name);
        // writeTitle answers the WriterTitleActivity opened by tv_name, and the name comes back
        // into the form.
        screens.writeTitle(service, WriterTitleActivity.class, "日常保洁");
        click(service, R.id.tv_first_grade_chose);
        // 生活服务 and 保洁 are expected as Type 1 and Type2 2, and 小时 as PriceUnitType 2.
        choose("生活服务");
        click(service, R.id.tv_second_grade_chose);
        choose("保洁");
        click(service, R.id.tv_price_unit_chose);
        choose("小时");
        RecyclerView specs = service.findViewById(R.id.attribute_rv);
        // The spec list binds its first row later, so the test waits for that view holder before
        // typing the spec name and price.
        TestBackend.waitUntil(() -> specs.findViewHolderForAdapterPosition(0) != null);
        View row = specs.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_name)).setText("两小时保洁");
        ((EditText) row.findViewById(R.id.et_price)).setText("80");
        click(service, R.id.tv_pic_text_chose);
        // The single text item written here is stored as ContentsJsonString, with Type "3" and
        // Text 自带工具.
        screens.writePicText(service, null, "自带工具");
        return service;
    }

    @Test
    public void serviceIsPublishedWithItsSpec() {
        PubServiceActivity service = fillForm();
        type(service, R.id.et_min_service_time, "2");
        click(service, R.id.tv_reset);

        Intent done = PubScreens.waitForNext();
        assertEquals(CheckInPubActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("27", done.getStringExtra("type"));
        JsonObject post = added(backend, "services", "3").get(0);
        assertEquals("日常保洁 1/2 2 2", str(post, "Title") + " " + str(post, "Type") + "/" + str(post, "Type2") + " "
                + str(post, "MinTime") + " " + str(post, "PriceUnitType"));
        assertEquals("[{\"Type\":\"3\",\"Text\":\"自带工具\"}]", str(post, "ContentsJsonString"));
        // Specs are linked to the new service by ServiceId. Exactly one row must carry the name
        // and price typed into the first spec row.
        List<JsonObject> specs = backend.server.where("serviceSpecs", sp -> str(post, "Id").equals(str(sp, "ServiceId")));
        assertEquals(1, specs.size());
        assertEquals("两小时保洁 80", str(specs.get(0), "Spec") + " " + str(specs.get(0), "Price"));
    }

    @Test
    public void changedFirstLevelDropsTheSecondLevelOfTheOldOne() {
        PubServiceActivity service = fillForm();
        click(service, R.id.tv_first_grade_chose);
        // Choosing 招聘 after 保洁 is expected to store Type "2" and an empty Type2.
        choose("招聘");
        type(service, R.id.et_min_service_time, "2");
        click(service, R.id.tv_reset);

        PubScreens.waitForNext();
        JsonObject post = added(backend, "services", "3").get(0);
        assertEquals("2/", str(post, "Type") + "/" + str(post, "Type2"));
    }

    @Test
    public void serviceWithoutMinimumTimeIsRefusedOnTheSpot() {
        PubServiceActivity service = fillForm();
        click(service, R.id.tv_reset);
        assertEquals("请输入最低服务时间", toast());
        TestBackend.waitUntil(() -> true);
        // Both checks are needed: the refusal must stop the next screen and also the services row
        // on the server.
        assertNull(next());
        assertTrue(added(backend, "services", "3").isEmpty());
    }
}
