/*
 * Loads the home tab and checks that the guess-you-like list holds a known listing. It then taps
 * the location label, picks 新余市 in the city list, and hands that screen's result back to
 * MainActivity. Afterwards the label must show the city and the list must reload without that
 * listing but not empty.
 */
package com.fendatra.upwardnet.ui.home;

import static com.fendatra.upwardnet.ui.home.HomeScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fendatra.com.networklibrary.entity.GuessLikeListBean;

/** Choosing the city from the home page's location label. */
@RunWith(RobolectricTestRunner.class)
public class CityListChoseActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public HomeScreens screens = new HomeScreens();

    /**
     * Reads the adapter's data rather than the drawn rows, so titles scrolled out of view count
     * too.
     */
    private List<String> guessLikeTitles() {
        RecyclerView list = screens.main.findViewById(R.id.recyclerView_guess_like);
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((GuessLikeListBean) item).getTitle());
        }
        return titles;
    }

    @Test
    public void choosingACityShowsItOnTheHomePageAndNarrowsTheGuessList() {
        screens.home();
        // The list and its adapter exist only once the home content has loaded, so both are
        // awaited before reading the data.
        TestBackend.waitUntil(() -> screens.main.findViewById(R.id.recyclerView_guess_like) != null
                && ((RecyclerView) screens.main.findViewById(R.id.recyclerView_guess_like)).getAdapter() != null);
        assertTrue(guessLikeTitles().toString(), guessLikeTitles().contains("青山湖畔 湖景大四房"));

        screens.main.findViewById(R.id.tv_location).performClick();
        // The started intent is kept: receiveResult needs it to find the request code the city
        // screen was started with.
        Intent request = HomeScreens.waitForNext();
        CityListChoseActivity cities = screens.open(CityListChoseActivity.class, request);
        click(cities.findViewById(R.id.list_recycylerview), "新余市");
        assertTrue(cities.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());

        // Robolectric does not pass a finished screen's result back by itself, so the result is
        // delivered by hand.
        shadowOf(screens.main).receiveResult(request, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        TextView location = screens.main.findViewById(R.id.tv_location);
        TestBackend.waitUntil(() -> "新余市".equals(location.getText().toString()));
        TestBackend.waitUntil(() -> !guessLikeTitles().contains("青山湖畔 湖景大四房"));
        // The narrowed list must still hold listings of the chosen city.
        assertFalse(guessLikeTitles().isEmpty());
    }
}
