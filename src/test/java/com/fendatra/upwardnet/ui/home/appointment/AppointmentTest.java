/*
 * Tests the viewing-booking form reached from a house detail's popup and from the cart's house
 * tab, and also a commit without a time. openForm first loads the home tab and then logs in
 * through the backend rule rather than the login screen. It opens detail h2 and follows its popup
 * to AppointmentActivity, waiting until the phone field is prefilled. book drives the date picker,
 * the time picker and the arrival-type popup, then commits. The checks read the rows the server
 * kept in its takeLooks table and the screen started next.
 */
package com.fendatra.upwardnet.ui.home.appointment;

import static com.fendatra.upwardnet.ui.home.HomeScreens.click;
import static com.fendatra.upwardnet.ui.home.HomeScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.HomeScreens;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopCarFragment;
import com.google.gson.JsonObject;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking a viewing of a second-hand house from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    /** Logged in as 张三, opens house h2's detail and its 在线预约 → 预约看房: the booking form, prefilled. */
    private AppointmentActivity openForm() {
        screens.home();
        // Puts a session both in the server and in Hawk, as a real login would, so the form's
        // requests are sent as that user.
        backend.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailActivity.class);
        intent.putExtra("id", "h2");
        SecondHandHouseDetailActivity detail = screens.open(SecondHandHouseDetailActivity.class, intent);
        // The name filling in shows the detail has come from the server; the 在线预约 click needs the
        // loaded screen.
        TestBackend.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        click(detail.findViewById(R.id.ll_root), "在线预约");
        // popup() fails unless a popup is showing, so this checks that 在线预约 opened one.
        click(popup(), "预约看房");
        AppointmentActivity form = screens.openNext(AppointmentActivity.class);
        EditText phone = form.findViewById(R.id.et_phone);
        // The phone being prefilled shows the form's user data has arrived.
        TestBackend.waitUntil(() -> phone.getText().length() > 0);
        return form;
    }

    /** Picks 2030-05-20 15:30 and 自行到访 on the form and commits it; answers the time shown. */
    private static String book(AppointmentActivity form) {
        form.findViewById(R.id.tv_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 4 is May: 2030-05-20.
        date.updateDate(2030, 4, 20);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The time picker appears only after the date is confirmed, so the test waits for it to
        // become the latest dialog.
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(15, 30);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Waiting until the time dialog is gone ensures tv_time already shows the chosen moment.
        TestBackend.waitUntil(() -> !time.isShowing());
        // (the picker has no seconds wheel: the seconds of the moment it opened stay in the time)
        String chosen = ((TextView) form.findViewById(R.id.tv_time)).getText().toString();
        form.findViewById(R.id.tv_arrive_type).performClick();
        click(popup(), "自行到访");
        // The commit is not awaited here; callers wait for the server's table to change.
        form.findViewById(R.id.tv_commit).performClick();
        return chosen;
    }

    @Test
    public void bookingAViewingIsKeptByTheServerAndShowsTheSuccessScreen() {
        AppointmentActivity form = openForm();
        assertEquals("城北新村 两居室 低总价", ((TextView) form.findViewById(R.id.tv_house_source)).getText().toString());
        assertEquals("张三", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals("男", ((TextView) form.findViewById(R.id.tv_sex)).getText().toString());
        String chosen = book(form);
        // Only the prefix up to the minute is fixed; the full string is compared with the server's
        // VisitTime below.
        assertTrue(chosen, chosen.startsWith("2030-05-20 15:30:"));

        TestBackend.waitUntil(() -> backend.server.table("takeLooks").stream()
                .anyMatch(t -> "h2".equals(BackendServer.str(t, "ProjectId"))));
        JsonObject booked = backend.server.where("takeLooks", t -> "h2".equals(BackendServer.str(t, "ProjectId"))).get(0);
        assertEquals("张三", BackendServer.str(booked, "CName"));
        assertEquals("13800000001", BackendServer.str(booked, "CMobile"));
        assertEquals(chosen, BackendServer.str(booked, "VisitTime"));
        assertEquals("2", BackendServer.str(booked, "AssignerId"));
        Intent success = HomeScreens.waitForNext();
        assertEquals(AppoinSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen gets the kept booking's Id as its id extra.
        assertEquals(BackendServer.str(booked, "Id"), success.getStringExtra("id"));
    }

    @Test
    public void viewingFromTheCartsHouseTabBooksTheHousesOfTheViewingList() {
        // Adds h2 to the cart and waits for the server's carts row, so the cart tab has the house
        // to show.
        openForm().findViewById(R.id.tv_add_car).performClick();
        TestBackend.waitUntil(() -> !backend.server.where("carts", c -> "h2".equals(BackendServer.str(c, "ItemId"))).isEmpty());
        screens.main.findViewById(R.id.rb_four).performClick();
        for (Fragment f : screens.main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCarFragment) {
                // the 二手房 tab, shown first
                click(f.getChildFragmentManager().getFragments().get(0).getView(), "约看");
            }
        }
        // 约看 leads to the same form class, checked by openNext.
        AppointmentActivity form = screens.openNext(AppointmentActivity.class);
        TestBackend.waitUntil(() -> ((EditText) form.findViewById(R.id.et_phone)).getText().length() > 0);
        book(form);
        TestBackend.waitUntil(() -> !backend.server.table("takeLooks").isEmpty());
        // The table starts empty, so its first row is this booking, made for the only house in the
        // cart.
        JsonObject booked = backend.server.table("takeLooks").get(0);
        assertEquals("h2", BackendServer.str(booked, "ProjectId"));
        assertEquals("张三", BackendServer.str(booked, "CName"));
    }

    @Test
    public void aFormWithoutVisitTimeIsRefusedAndNothingIsSent() {
        AppointmentActivity form = openForm();
        // Counts existing bookings so the check below does not depend on the seeded rows.
        int before = backend.server.table("takeLooks").size();
        form.findViewById(R.id.tv_commit).performClick();
        // The toast is read right after the click, with no looper pass, so the empty time is
        // refused before any request.
        assertEquals("请选择看房时间", ShadowToast.getTextOfLatestToast());
        // One looper pass, after which the table and the started screens are checked unchanged.
        TestBackend.waitUntil(() -> true);
        assertEquals(before, backend.server.table("takeLooks").size());
        assertNull(HomeScreens.next());
    }
}
