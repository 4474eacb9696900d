/*
 * Robolectric tests of SmallShopActivity, which is opened with a user id in the "id" extra. The
 * first test logs in as another account and checks the owner's name and contact line. It then taps
 * follow and expects the label to change and exactly one matching follow record on the server. The
 * second test goes to the goods entry in the shop's entry grid and checks that the goods list it
 * opens has one row per product of that user.
 */
package com.fendatra.upwardnet.ui.home.smallshop;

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
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 小铺：店主的主页(按用户 id 打开)，关注店铺，进店里的好物。 */
@RunWith(RobolectricTestRunner.class)
public class SmallShopTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The shop of the user {@code userId}, as the details and the merchant list open it. */
    private Activity shop(String userId) {
        // The shop is built directly from an intent, and the method returns only after the owner's
        // name has loaded, so callers can read any field at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallShopActivity.class).putExtra("id", userId);
        Activity shop = Robolectric.buildActivity(SmallShopActivity.class, intent).setup().get();
        TestBackend.waitUntil(() -> text(shop, R.id.tv_name).length() > 0);
        return shop;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void shopPageShowsTheOwnerAndIsFollowed() {
        // Following needs a logged-in account; the follow check below expects this phone to be
        // user 3.
        backend.loginAs("13800000003");
        Activity shop = shop("2");
        assertEquals("李四", text(shop, R.id.tv_name));
        // The line expects the shop label and the owner's phone separated by two spaces.
        assertEquals("新余好房装饰建材  13800000002", text(shop, R.id.tv_address_tel));
        assertEquals("关注", text(shop, R.id.tv_service_bottom_focus));
        shop.findViewById(R.id.tv_service_bottom_focus).performClick();
        // The label switches only after the server call returns, hence the wait.
        TestBackend.waitUntil(() -> "已关注".equals(text(shop, R.id.tv_service_bottom_focus)));
        // Exactly one collects row must tie follower 3 to owner 2 with Type 14, so either a
        // duplicate or a missing insert fails here.
        assertEquals(1, backend.server.where("collects", c -> "3".equals(BackendServer.str(c, "UserId"))
                && "14".equals(BackendServer.str(c, "Type")) && "2".equals(BackendServer.str(c, "RelateId"))).size());
    }

    @Test
    public void goodsEntryListsOnlyTheShopsGoods() {
        // The type groups are cached before the shop opens, as the home tab would cache them.
        TestBackend.cacheTypeGroups();
        Activity shop = shop("2");
        RecyclerView entries = shop.findViewById(R.id.rv_pub);
        // the seven entries fill two rows; 好物 is the second of the second row
        TestBackend.waitUntil(() -> entries.findViewHolderForAdapterPosition(5) != null);
        View goods = entries.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("好物", ((TextView) goods.findViewById(R.id.tv_item)).getText().toString());
        goods.findViewById(R.id.ll_item).performClick();
        // The click is checked through the intent it started: NiceGoodsActivity with the owner's
        // id in "userId".
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(NiceGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("userId"));
        Activity list = Robolectric.buildActivity(NiceGoodsActivity.class, next).setup().get();
        // The goods list must reach exactly as many rows as the server has products with UserId 2,
        // so other users' products must not appear; the returned rows are not used.
        ShopSteps.rows(list.getWindow().getDecorView(), R.id.recyclerView,
                backend.server.where("products", p -> "2".equals(BackendServer.str(p, "UserId"))).size());
    }
}
