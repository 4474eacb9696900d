/*
 * Opens the finance list and taps its first row, then checks that FinanceDetailActivity is
 * started. The detail is built from that intent, and the test waits until it shows a name. The
 * expected name and price are looked up through the server's tables: the finance record's
 * ProjectId leads to a financeProjects record.
 */
package com.fendatra.upwardnet.ui.home.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 金融：首页菜单打开列表，点一条进金融详情。 */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void financeListOpensTheDetailOfTheTappedProject() {
        TestBackend.cacheTypeGroups();
        Activity list = Robolectric.buildActivity(FinanceActivity.class).setup().get();
        // The expected row count is read from the server's finances table rather than fixed, so
        // the seed data decides how many rows must load before row 0 is tapped.
        ShopSteps.row(ShopSteps.rows(list.getWindow().getDecorView(), R.id.recyclerView,
                backend.server.table("finances").size()), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FinanceDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(FinanceDetailActivity.class, next).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        TestBackend.waitUntil(() -> name.getText().length() > 0);
        // The detail shows the project's fields, not the finance record's: the id extra is
        // resolved to a finance record, and that record's ProjectId is resolved to the project
        // whose Name and PriceDisplay must appear.
        JsonObject finance = backend.server.find("finances", next.getStringExtra("id"));
        JsonObject project = backend.server.find("financeProjects", BackendServer.str(finance, "ProjectId"));
        assertEquals(BackendServer.str(project, "Name"), name.getText().toString());
        assertEquals(BackendServer.str(project, "PriceDisplay"), ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
    }
}
