package com.fendatra.upwardnet.ui.message;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Message tab's list screens (公告, 私信): they list the reward tasks. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void announceAndDirectMessageScreensDrawTheRewardTasksRows() {
        // opened as the Message tab's links open them (no extras); the one running reward task is one row
        for (Class<? extends Activity> cls : Arrays.asList(AnnounceActivity.class, DirectMsgActivity.class)) {
            RecyclerView list = Robolectric.buildActivity(cls).setup().get().findViewById(R.id.recyclerView);
            // Waits until exactly one row is drawn, the one running reward task.
            TestBackend.waitUntil(() -> list.getChildCount() == 1);
        }
    }
}
