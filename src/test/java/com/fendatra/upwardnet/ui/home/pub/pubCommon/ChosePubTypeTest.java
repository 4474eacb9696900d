/*
 * Checks the publish entry screen: one ChosePubTypeActivity, opened after login, receives every
 * tap, and the assertions read the Intent it starts. The four house tiles each pass through the
 * house-kind popup before starting their form. The certification tiles start a form or show a
 * toast depending on the logged-in user.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.tapItem;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.waitForNext;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.GridView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceOneActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 选择发布类型：出售/出租/求购/求租弹出房源类型，其余按用户的认证打开表单。 */
@RunWith(RobolectricTestRunner.class)
public class ChosePubTypeTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    private ChosePubTypeActivity chose;
    private GridView pub;

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
        // Login comes first because tiles 4 and 6 answer by that user's certifications.
        chose = screens.open(ChosePubTypeActivity.class);
        pub = chose.findViewById(R.id.pub_gv);
    }

    @Test
    public void houseTilesOpenTheTypePopupAndTheChosenForm() {
        Class<?>[] forms = {SaleResidenceOneActivity.class, RentResidenceOneActivity.class,
                AskToBuyResidenceOneActivity.class, AskToRentResidenceOneActivity.class};
        // Tile i must start forms[i]. Each pass consumes its Intent with next(), so the next tap
        // is checked against a fresh one. All four carry the same key for the 住宅 pick.
        for (int tile = 0; tile < forms.length; tile++) {
            tapItem(pub, tile);
            choose("住宅");
            Intent form = next();
            assertEquals(forms[tile].getName(), form.getComponent().getClassName());
            assertEquals("925dbf85-d72f-11e8-93e2-d8cb8acb9569", form.getStringExtra("key"));
        }
    }

    @Test
    public void certifiedKindOpensItsFormAndUncertifiedKindSaysWhereToCertify() {
        tapItem(pub, 4); // 新房: the user holds the new-house certification
        assertEquals(PubNewHouseOneActivity.class.getName(), waitForNext().getComponent().getClassName());
        tapItem(pub, 6); // 服务: the user holds no service certification
        // The toast, followed by a null next(), shows the uncertified tile ends in a message and
        // starts no form.
        waitForToast("请先到个人中心开通服务认证");
        assertNull(next());
    }
}
