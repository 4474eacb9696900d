/*
 * Searches from the home page's search field. SearchActivity opens with 二手房 as its type, and the
 * keyword 仙来 is sent with the IME search action. Picking 租房 in the type popup then shows a rental
 * row, with the type label changed to match.
 */
package com.fendatra.upwardnet.ui.home.search;

import static com.fendatra.upwardnet.ui.home.HomeScreens.click;
import static com.fendatra.upwardnet.ui.home.HomeScreens.popup;
import static com.fendatra.upwardnet.ui.home.HomeScreens.texts;
import static com.fendatra.upwardnet.ui.home.HomeScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.home.HomeScreens;
import com.fendatra.upwardnet.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching from the home page's search field: by keyword, then in another kind of listing. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    @Test
    public void keywordFindsHousesForSaleThenTheChosenTypeSearchesRentals() {
        screens.home();
        screens.main.findViewById(R.id.ed_content).performClick();
        SearchActivity search = screens.openNext(SearchActivity.class);
        assertEquals("二手房", ((TextView) search.findViewById(R.id.tv_search_type)).getText().toString());

        EditText keyword = search.findViewById(R.id.ed_content);
        keyword.setText("仙来");
        // The search is started by sending the IME search action, as the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result list can be absent until results arrive, so the test waits for the view
        // before counting its rows.
        TestBackend.waitUntil(() -> search.findViewById(R.id.recyclerView) != null);
        waitForRows(search, 1);
        assertTrue(texts(search.findViewById(R.id.recyclerView)).contains("仙来花园 南北通透三居室 满五唯一"));

        search.findViewById(R.id.tv_search_type).performClick();
        click(popup(), "租房");
        // After the type changes, the list must come to hold the rental row and then exactly one
        // row. The label must then read 租房.
        TestBackend.waitUntil(() -> texts(search.findViewById(R.id.recyclerView)).contains("仙来花园 精装两房 整租"));
        waitForRows(search, 1);
        assertEquals("租房", ((TextView) search.findViewById(R.id.tv_search_type)).getText().toString());
    }
}
