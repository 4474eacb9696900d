/*
 * Checks the 找商家 list in two ways. Tapping a shop starts SmallShopActivity with the owner's user
 * id, not the shop's id. The type popup narrows the list to the shops of the chosen type. Both
 * tests build MerchantActivity directly and take the expected row count from the server's shops
 * table.
 */
package com.fendatra.upwardnet.ui.home.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 找商家：列表点一家进它的小铺(按店主的用户 id)。 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void merchantListOpensTheOwnersSmallShop() {
        Activity list = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        // The whole shops table is expected as rows before row 0 is tapped.
        ShopSteps.row(ShopSteps.rows(list.getWindow().getDecorView(), R.id.recyclerView,
                backend.server.table("shops").size()), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SmallShopActivity.class.getName(), next.getComponent().getClassName());
        String owner = next.getStringExtra("id");
        // Exactly one shop must have the id extra as its UserId, which shows that the extra
        // identifies the owner and leads to one shop.
        assertEquals(1, backend.server.where("shops", s -> owner.equals(BackendServer.str(s, "UserId"))).size());
    }

    @Test
    public void typeFilterShowsTheShopsOfTheChosenType() {
        Activity list = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The full list is waited for first, so that the single row below comes from the filter
        // and not from a list that is still loading.
        ShopSteps.rows(root, R.id.recyclerView, backend.server.table("shops").size());
        root.findViewById(R.id.tv_type).performClick();
        View pop = ShopSteps.pop();
        // 不限, 二手房, 新房, 服务, 装修, ...
        ShopSteps.row(ShopSteps.rows(pop, R.id.recyclerView, 7), 4).performClick();
        // The chosen type only applies on tv_commit. After it, the list must hold just the one
        // shop of that type.
        pop.findViewById(R.id.tv_commit).performClick();
        RecyclerView shops = ShopSteps.rows(root, R.id.recyclerView, 1);
        assertEquals("新余好房装饰建材", ((TextView) ShopSteps.row(shops, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
