/*
 * Checks that the 查看全部 link on goods g1's detail screen opens the review list of that same goods.
 * The test builds the detail from an intent that carries only the id, and waits until the goods
 * name shows. It then checks the review count, follows the started intent to EvaluateActivity and
 * reads the single review row. The type groups are cached before the screen is built, as the other
 * goods tests do.
 */
package com.fendatra.upwardnet.ui.home.evaluate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsDetailActivity;
import com.fendatra.upwardnet.ui.shopcar.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 评价：好物详情的"查看全部"打开该商品的评价列表。 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void appraiseAllOfADetailOpensTheEvaluationList() {
        // The detail screen is built directly, without the home screen, so the type groups have to
        // be put in the cache by hand first.
        TestBackend.cacheTypeGroups();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiceGoodsDetailActivity.class).putExtra("id", "g1");
        Activity detail = Robolectric.buildActivity(NiceGoodsDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        // The detail fills its views from the server's answer, so a non-empty name shows that the
        // answer has been applied before the count is read.
        TestBackend.waitUntil(() -> name.getText().length() > 0);
        assertEquals("评价(1)", ((TextView) detail.findViewById(R.id.tv_house_appraise_num)).getText().toString());
        detail.findViewById(R.id.tv_house_appraise_all).performClick();
        // The click only queues the start on the shadow. The list is then built from that exact
        // intent, so whatever extras the detail put on it reach EvaluateActivity.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(EvaluateActivity.class, next).setup().get();
        assertEquals("评价", ((TextView) list.findViewById(R.id.tv_center_title)).getText().toString());
        // the one rated order of g1 (王五's, 5 stars)
        View row = ShopSteps.row(ShopSteps.rows(list.getWindow().getDecorView(), R.id.recyclerView, 1), 0);
        // The one row belongs to the single rated order, so its name and its 好评 label describe
        // that order's rating.
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("好评", ((TextView) row.findViewById(R.id.tv_good_praise)).getText().toString());
    }
}
