package com.fendatra.upwardnet.ui.shopcar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.TestBackend;
import com.google.gson.JsonObject;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the tests of the buying screens (home services, goods, cart, orders). */
public final class ShopSteps {
    private ShopSteps() {
    }

    /**
     * A copy of the seeded goods order o1 (王五 buys 2 x 800x800 抛釉地砖 单片 at 68 from 李四's shop, no
     * express) as order o9 in the given state, the newest of the orders.
     */
    public static JsonObject goodsOrder(BackendServer server, String status) {
        // A deep copy, so the seeded o1 row stays as it is.
        JsonObject order = server.find("orders", "o1").deepCopy();
        order.addProperty("Id", "o9");
        order.addProperty("OrderNo", "20240501100000009");
        order.addProperty("CreateTime", "2024-05-01 10:00:00");
        order.addProperty("Status", status);
        server.table("orders").add(order);
        return order;
    }

    /** The user's wallet balance: the sum of the user's wallet records. */
    public static double balance(BackendServer server, String userId) {
        // 0 when the user has no wallet records.
        double sum = 0;
        for (JsonObject r : server.where("walletRecords", r -> userId.equals(BackendServer.str(r, "UserId")))) {
            sum += BackendServer.num(r, "Amount");
        }
        return sum;
    }

    /** Waits until the list under {@code root} holds {@code rows} data rows (headers aside), the first one laid out. */
    public static RecyclerView rows(View root, int listId, int rows) {
        RecyclerView list = root.findViewById(listId);
        // With rows 0 there is no first data row to wait for. Otherwise its holder must exist, so
        // that row(list, 0) finds it without scrolling.
        TestBackend.waitUntil(() -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows
                && (rows == 0 || list.findViewHolderForAdapterPosition(headers(list)) != null));
        return list;
    }

    /** The view of data row {@code index} (after the headers), scrolled to as a user does when it is off screen. */
    public static View row(RecyclerView list, int index) {
        // Adapter positions count the headers first. With one header, data row 0 is position 1.
        int position = headers(list) + index;
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // Off-screen rows have no holder until the list scrolls and lays them out again.
            list.scrollToPosition(position);
            TestBackend.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int headers(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
    }

    /** The content of the popup window shown last. */
    public static View pop() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails when no popup was shown or the last one was dismissed.
        assertNotNull(pop);
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /** The content of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when no dialog was shown or the last one was closed.
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }
}
