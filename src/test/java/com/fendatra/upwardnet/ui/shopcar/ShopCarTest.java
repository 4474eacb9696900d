/*
 * Checks the cart tab of MainActivity against the TestBackend server, logged in as 王五, whose cart
 * holds one goods row. setUp opens the tab through rb_four. goodsPage finds ShopCarFragment among
 * the activity's fragments, selects its fifth tab and returns the child page whose id argument is
 * 6, after ShopSteps.rows has waited for that list. The tests tick rows, change quantities, switch
 * to manage mode with the activity's title button and tap tv_commit. They then check the total,
 * the started Intent, the toasts and the carts table.
 */
package com.fendatra.upwardnet.ui.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.mine.merchant.OrderConfirmActivity;

import fendatra.com.networklibrary.entity.ShopCarListBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 购物车 tab：好物页列出购物车里的商品，选中后结算或在管理模式下删除。 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {
    @Rule
    public TestBackend backend = new TestBackend();

    private MainActivity main;

    @Before
    public void setUp() {
        // 王五's cart holds one goods row: ct1, 2 x gs3 (橡木实木地板 每平方米 268)
        backend.loginAs("13800000003");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_four).performClick();
    }

    /** Taps the cart's "好物" tab and answers its page once its list holds {@code rows} shops. */
    private View goodsPage(int rows) {
        // The loop keeps the last ShopCarFragment found. If none is attached, car stays null and
        // the next line throws.
        ShopCarFragment car = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCarFragment) {
                car = (ShopCarFragment) f;
            }
        }
        XTabLayout tabs = car.getView().findViewById(R.id.tabLayout);
        // Index 4 is asserted to be 好物 before it is selected, so a changed tab order fails here
        // instead of opening another page.
        assertEquals("好物", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        for (Fragment f : car.getChildFragmentManager().getFragments()) {
            // The goods page is recognised by its id argument 6, the same value the settle Intent
            // carries as DataType.
            if ("6".equals(f.getArguments().getString("id"))) {
                ShopSteps.rows(f.getView(), R.id.recyclerView, rows);
                return f.getView();
            }
        }
        throw new AssertionError("no goods page");
    }

    /** The next screen MainActivity started (its permission requests aside), or null. */
    private Intent nextScreen() {
        // Started Intents with no component are drained and skipped. The first one naming a class
        // is returned, or null once the queue is empty.
        Intent next;
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    @Test
    public void checkedShopIsTotalledAndSettledInOrderConfirm() {
        View page = goodsPage(1);
        RecyclerView shops = page.findViewById(R.id.recyclerView);
        ShopSteps.row(shops, 0).findViewById(R.id.cb_outer).performClick();
        // Ticking the shop row checks its item, and 2 x 268 gives the ¥536.0 total.
        assertEquals("¥536.0", ((TextView) page.findViewById(R.id.tv_total_amount)).getText().toString());
        page.findViewById(R.id.tv_commit).performClick();
        Intent next = nextScreen();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The settle Intent carries cart row ct1 in ids and the goods page's 6 as DataType.
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("6", next.getStringExtra("DataType"));
        assertEquals("ct1", next.getStringExtra("ids"));
    }

    @Test
    public void minusAndPlusCountFromTheItemsOwnQuantity() {
        RecyclerView shops = goodsPage(1).findViewById(R.id.recyclerView);
        RecyclerView items = ShopSteps.row(shops, 0).findViewById(R.id.rv_inner);
        // rows waits until the shop's inner list holds its one item. The minus button is then
        // tapped, which must lower Qty on the server from 2 to 1.
        ShopSteps.row(ShopSteps.rows(items, R.id.rv_inner, 1), 0).findViewById(R.id.iv_cut).performClick();
        TestBackend.waitUntil(() -> BackendServer.num(backend.server.find("carts", "ct1"), "Qty") == 1);
        // the list reloads with the item's new quantity, and + counts on from it
        TestBackend.waitUntil(() -> "1".equals(((ShopCarListBean.ListBean) ((BaseQuickAdapter<?, ?>) shops.getAdapter())
                .getData().get(0)).getItems().get(0).getQty()));
        // The shop row and inner list are fetched again because the list has reloaded. The plus
        // button must now raise Qty from 1 to 2, not from the old 2 to 3.
        ShopSteps.row(ShopSteps.rows(ShopSteps.row(shops, 0), R.id.rv_inner, 1), 0).findViewById(R.id.iv_add).performClick();
        TestBackend.waitUntil(() -> BackendServer.num(backend.server.find("carts", "ct1"), "Qty") == 2);
    }

    @Test
    public void settlingOrDeletingWithNothingCheckedIsRefused() {
        View page = goodsPage(1);
        page.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择要购买的服务或商品", ShadowToast.getTextOfLatestToast());
        // With nothing checked, settling shows a toast and starts no screen.
        assertNull(nextScreen());
        // ButterKnife takes the next tap only a frame later
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's right title button switches the cart into manage mode, where tv_commit
        // deletes.
        main.findViewById(R.id.tv_right_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择要删除的条目", ShadowToast.getTextOfLatestToast());
        // waitUntil is called with a condition that is already true before the carts table is
        // counted. The one row still being there shows that no delete went out.
        TestBackend.waitUntil(() -> true);
        assertEquals(1, backend.server.table("carts").size());
    }

    @Test
    public void manageModeDeletesTheCheckedItem() {
        View page = goodsPage(1);
        main.findViewById(R.id.tv_right_title).performClick();
        TextView commit = page.findViewById(R.id.tv_commit);
        // Manage mode relabels the commit button 删除.
        assertEquals("删除", commit.getText().toString());
        RecyclerView items = ShopSteps.row(page.findViewById(R.id.recyclerView), 0).findViewById(R.id.rv_inner);
        // Ticks the item's own inner checkbox rather than the shop's, so the commit deletes ct1.
        ShopSteps.row(ShopSteps.rows(items, R.id.rv_inner, 1), 0).findViewById(R.id.cb_inner).performClick();
        commit.performClick();
        TestBackend.waitUntil(() -> backend.server.find("carts", "ct1") == null);
        // goodsPage(0) waits for the reloaded list to hold no shops, and no carts row for user 3
        // may remain.
        goodsPage(0);
        assertTrue(backend.server.where("carts", r -> "3".equals(BackendServer.str(r, "UserId"))).isEmpty());
    }
}
