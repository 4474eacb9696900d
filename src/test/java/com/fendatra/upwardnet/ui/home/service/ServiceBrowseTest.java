/*
 * Robolectric tests of ServiceActivity, which lists the "services" table when started with type
 * "1" and the "fittments" table with type "2". Each test builds the list from an intent, clicks
 * its first row and checks which detail class the started intent targets. It then builds that
 * detail from the same intent and compares the detail's name with the server record whose id the
 * intent carries.
 */
package com.fendatra.upwardnet.ui.home.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.decorate.DecorateDetailActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 服务、装修：首页菜单打开列表(ServiceActivity 带 type)，点一条进详情。 */
@RunWith(RobolectricTestRunner.class)
public class ServiceBrowseTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Builds an explicit intent for cls with one string extra; the tests pass the "type" extra,
     * which selects the table the list shows.
     */
    private static Intent open(Class<? extends Activity> cls, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    /** Waits for the list, clicks its first row and answers the started intent. */
    private static Intent clickFirst(Activity activity, int rows) {
        // The row count passed in is the size of the server table, so the list must show every
        // record before the first row is clicked.
        ShopSteps.row(ShopSteps.rows(activity.getWindow().getDecorView(), R.id.recyclerView, rows), 0).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the shadow.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void setUp() {
        // The type groups are cached before any list is built.
        TestBackend.cacheTypeGroups();
    }

    /**
     * Polls until the detail's load fills the name field, then expects the record's Title there.
     */
    private static void assertName(Activity detail, JsonObject record) {
        TextView name = detail.findViewById(R.id.tv_name);
        TestBackend.waitUntil(() -> name.getText().length() > 0);
        assertEquals(BackendServer.str(record, "Title"), name.getText().toString());
    }

    @Test
    public void serviceListOpensServiceDetail() {
        Activity list = Robolectric.buildActivity(ServiceActivity.class, open(ServiceActivity.class, "type", "1")).setup().get();
        Intent next = clickFirst(list, backend.server.table("services").size());
        assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is built from the exact intent the list started, so its "id" extra also
        // selects the record to compare against.
        assertName(Robolectric.buildActivity(ServiceDetailActivity.class, next).setup().get(),
                backend.server.find("services", next.getStringExtra("id")));
    }

    @Test
    public void decorateListOpensDecorateDetail() {
        Activity list = Robolectric.buildActivity(ServiceActivity.class, open(ServiceActivity.class, "type", "2")).setup().get();
        Intent next = clickFirst(list, backend.server.table("fittments").size());
        assertEquals(DecorateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertName(Robolectric.buildActivity(DecorateDetailActivity.class, next).setup().get(),
                backend.server.find("fittments", next.getStringExtra("id")));
    }
}
