/*
 * Opens the 求购 or 求租 list from the home menu; both are shown by AskToBuyActivity, which must first
 * show two rows. The tests check that tapping a row opens the matching buy or rent detail screen,
 * and that a keyword search narrows the list. shownTitle waits for the detail's tv_address to
 * fill, since its text comes from the server.
 */
package com.fendatra.upwardnet.ui.home.asktobuy;

import static com.fendatra.upwardnet.ui.home.HomeScreens.clickRow;
import static com.fendatra.upwardnet.ui.home.HomeScreens.texts;
import static com.fendatra.upwardnet.ui.home.HomeScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.HomeScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The requests to buy (求购) and to rent (求租) from the home menu, their details and the keyword search. */
@RunWith(RobolectricTestRunner.class)
public class AskToBuyTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    private AskToBuyActivity openList(String menu) {
        screens.home();
        screens.clickMenu(menu);
        AskToBuyActivity list = screens.openNext(AskToBuyActivity.class);
        // waitForRows also waits for the loading view to be hidden, so the count is that of a
        // finished load.
        waitForRows(list, 2);
        return list;
    }

    private static String shownTitle(android.app.Activity detail) {
        TextView title = detail.findViewById(R.id.tv_address);
        TestBackend.waitUntil(() -> title.getText().length() > 0);
        return title.getText().toString();
    }

    @Test
    public void buyRequestOpensItsDetail() {
        AskToBuyActivity list = openList("求购");
        // clickRow scrolls row by row until the title is shown, then clicks its row.
        clickRow(list.findViewById(R.id.recyclerView), "求购渝水区两到三房");
        AskToBuyCommonDetailActivity detail = screens.openNext(AskToBuyCommonDetailActivity.class);
        assertEquals("求购渝水区两到三房", shownTitle(detail));
        // The detail joins type, price range and area with " | ".
        assertEquals("住宅 | 50-90万 | 80-120㎡", ((TextView) detail.findViewById(R.id.tv_attribute)).getText().toString());
    }

    @Test
    public void rentRequestOpensItsDetail() {
        AskToBuyActivity list = openList("求租");
        clickRow(list.findViewById(R.id.recyclerView), "求租红谷滩写字楼");
        AskToRentCommonDetailActivity detail = screens.openNext(AskToRentCommonDetailActivity.class);
        assertEquals("求租红谷滩写字楼", shownTitle(detail));
        assertEquals("写字楼 | 5000-12000元/月 | 100-300㎡",
                ((TextView) detail.findViewById(R.id.tv_attribute)).getText().toString());
    }

    @Test
    public void keywordSearchNarrowsTheListAndAKeywordWithoutMatchShowsTheEmptyView() {
        AskToBuyActivity list = openList("求购");
        EditText keyword = list.findViewById(R.id.ed_content);
        keyword.setText("商铺");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as pressing the keyboard's search
        // key, which is what starts the search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only one buy request matches 商铺.
        waitForRows(list, 1);
        assertTrue(texts(list.findViewById(R.id.recyclerView)).contains("求购分宜临街商铺"));

        keyword.setText("别墅");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No request matches 别墅, so the list empties and the empty view must show.
        waitForRows(list, 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.view_empty).getVisibility());
    }
}
