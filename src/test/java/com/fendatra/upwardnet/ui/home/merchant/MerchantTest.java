package com.fendatra.upwardnet.ui.home.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
        ShopSteps.row(ShopSteps.rows(list.getWindow().getDecorView(), R.id.recyclerView,
                backend.server.table("shops").size()), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SmallShopActivity.class.getName(), next.getComponent().getClassName());
        String owner = next.getStringExtra("id");
        assertEquals(1, backend.server.where("shops", s -> owner.equals(BackendServer.str(s, "UserId"))).size());
    }
}
