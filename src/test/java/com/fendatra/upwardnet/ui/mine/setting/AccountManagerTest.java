/*
 * Tests account settings for user "1". The first test checks the fields loaded from the server and
 * that saving an edited name leaves CityId at its stored value. The second test picks a city and
 * area through the picker and checks that both ids are saved. Each test finishes when the screen
 * finishes after its save.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.google.gson.JsonObject;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account settings (SettingActivity's "账号设置"): shows the server's account, saves the edited name. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    @Rule
    public TestBackend backend = new TestBackend();
    /**
     * Supplies pickCityArea, which drives the city and area picker for the second test.
     */
    @Rule
    public PubScreens screens = new PubScreens();

    @Test
    public void showsTheAccountAndSavesTheEditedName() {
        backend.loginAs("13800000001");
        AccountManagerActivity activity = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        TextView location = activity.findViewById(R.id.tv_location);
        // Uses the location text as the sign that loading is done; the other fields are read only
        // after it appears.
        TestBackend.waitUntil(() -> location.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        name.setText("张三丰");
        activity.findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三丰", BackendServer.str(backend.server.find("users", "1"), "Name"));
        // No city was picked here, so the saved CityId must still be "360500".
        assertEquals("360500", BackendServer.str(backend.server.find("users", "1"), "CityId"));
    }

    @Test
    public void pickedCityIsKeptAndSaved() {
        backend.loginAs("13800000001");
        ActivityController<AccountManagerActivity> controller = Robolectric.buildActivity(AccountManagerActivity.class).setup();
        AccountManagerActivity activity = controller.get();
        TextView location = activity.findViewById(R.id.tv_location);
        // Waits both for the location text and for the latest dialog to close before tapping the
        // location field.
        TestBackend.waitUntil(() -> location.getText().length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        location.performClick();
        // Pauses the activity around the picker and resumes it afterwards, the same lifecycle it
        // goes through while another screen covers it.
        controller.pause();
        screens.pickCityArea(activity);
        controller.resume();
        TestBackend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.tv_commit).performClick();
        TestBackend.waitUntil(activity::isFinishing);
        JsonObject user = backend.server.find("users", "1");
        // Both ids are joined so that one assertion covers city and area together.
        assertEquals("360100 360102", BackendServer.str(user, "CityId") + " " + BackendServer.str(user, "AreaId"));
    }
}
