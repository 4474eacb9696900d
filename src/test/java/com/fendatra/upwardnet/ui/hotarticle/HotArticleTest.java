/*
 * Robolectric tests of the articles tab and of the article detail, comment and forward screens,
 * checked against TestBackend's tables. Most tests first start MainActivity so that the type
 * groups are in Hawk, then build the detail for an article id. Actions on the detail are checked
 * both on screen and in the news, likes, collects, comments and trans tables. Comment and forward
 * go through publish, which runs the comment screen the detail started and feeds its result code
 * back; the tests then wait for the detail's counters.
 */
package com.fendatra.upwardnet.ui.hotarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import backend.BackendServer;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Articles tab: the server's articles, their detail, and like/collect/follow/comment/forward. */
@RunWith(RobolectricTestRunner.class)
public class HotArticleTest {
    @Rule
    public TestBackend backend = new TestBackend();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the app's main screen as the launcher does; its Home tab caches the type groups the detail needs. */
    private MainActivity startMain() {
        // Builds MainActivity through its full lifecycle without an intent, then blocks until the
        // Hawk key ALL_TYPE_GROUP exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitUntil(() -> Hawk.contains("ALL_TYPE_GROUP"));
        return main;
    }

    /** The detail as the list opens it; waits until the server's answer shows. */
    private HotArticleDetailActivity openDetail(Intent intent) {
        HotArticleDetailActivity detail = Robolectric.buildActivity(HotArticleDetailActivity.class, intent).setup().get();
        TestBackend.waitUntil(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    private HotArticleDetailActivity openDetail(String id) {
        // Builds the explicit intent the list would start, carrying only the article id.
        return openDetail(new Intent(RuntimeEnvironment.getApplication(), HotArticleDetailActivity.class).putExtra("id", id));
    }

    /** A button of the detail's bottom bar (the comment rows above it reuse the ids tv_go_comment/trans/zan). */
    private static void tap(HotArticleDetailActivity detail, int id) {
        ((View) detail.tvGoZan.getParent()).findViewById(id).performClick();
    }

    /**
     * Returns the rows of table whose field key equals value as a string; value must not be null,
     * because equals is called on it.
     */
    private List<JsonObject> rows(String table, String key, String value) {
        return backend.server.where(table, r -> value.equals(BackendServer.str(r, key)));
    }

    /** Publishes on the comment screen the detail started, then hands its result back to the detail. */
    private HotArticleCommentActivity publish(HotArticleDetailActivity detail, String content) {
        // The detail must have started the comment screen just before this call;
        // getNextStartedActivity removes the intent it returns, so a second read gets the next
        // one.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HotArticleCommentActivity.class.getName(), intent.getComponent().getClassName());
        HotArticleCommentActivity comment = Robolectric.buildActivity(HotArticleCommentActivity.class, intent).setup().get();
        ((EditText) comment.findViewById(R.id.et_content)).setText(content);
        // Publishing is the title bar's right button, and the comment screen finishes once the
        // post is accepted.
        comment.findViewById(R.id.tv_right_title).performClick();
        TestBackend.waitUntil(comment::isFinishing);
        // Activities built separately get no results from each other, so the comment screen's
        // result code is handed to the detail by hand, with no data intent.
        shadowOf(detail).receiveResult(intent, shadowOf(comment).getResultCode(), null);
        return comment;
    }

    @Test
    public void tabListsTheServersArticlesAndOpensOnesDetail() {
        MainActivity main = startMain();
        // rb_three switches to the articles tab; the fragment is then found by its type among the
        // attached fragments.
        main.findViewById(R.id.rb_three).performClick();
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HotArticleFragment) {
                tab = f;
            }
        }
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        int articles = backend.server.table("news").size();
        // The adapter must hold every row of news, and at least one child must be laid out, before
        // a view holder can be looked up.
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == articles && list.getChildCount() > 0);
        // Position 0 must show the title of article n1.
        RecyclerView.ViewHolder newest = list.findViewHolderForAdapterPosition(0);
        assertEquals(BackendServer.str(backend.server.find("news", "n1"), "Title"),
                ((TextView) newest.itemView.findViewById(R.id.tv_content)).getText().toString());

        // Tapping the row only starts the detail intent, with the article id in the "id" extra.
        newest.itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("n1", intent.getStringExtra("id"));
        HotArticleDetailActivity detail = openDetail(intent);
        // For n1 the detail expects author 张三 and one comment, shown both in the count label and
        // as one row of the comment list.
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("评论 1", text(detail, R.id.tv_comment));
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        assertEquals(1, comments.getAdapter().getItemCount());
    }

    @Test
    public void likeCollectAndFollowChangeTheServerAndTheScreen() {
        // The follow check below expects this account to be user 2.
        backend.loginAs("13800000002");
        startMain();
        HotArticleDetailActivity detail = openDetail("n1");
        assertEquals("关注", text(detail, R.id.tv_focus));

        // Liking changes the label to 赞 1 once the server answers, and exactly one likes row for
        // n1 must exist.
        tap(detail, R.id.tv_go_zan);
        TestBackend.waitUntil(() -> text(detail, R.id.tv_zan).equals("赞 1"));
        assertEquals(1, rows("likes", "RelateId", "n1").size());

        tap(detail, R.id.tv_go_collect);
        // Collecting shows only a toast; the collects row it adds carries Type 7, unlike the Type
        // 14 of a follow.
        TestBackend.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", BackendServer.str(rows("collects", "RelateId", "n1").get(0), "Type"));

        detail.findViewById(R.id.tv_focus).performClick();
        TestBackend.waitUntil(() -> text(detail, R.id.tv_focus).equals("已关注"));
        // Following adds exactly one collects row with RelateId 1, UserId 2 and Type 14.
        assertEquals(1, backend.server.where("collects", r -> "1".equals(BackendServer.str(r, "RelateId"))
                && "2".equals(BackendServer.str(r, "UserId")) && "14".equals(BackendServer.str(r, "Type"))).size());
    }

    @Test
    public void commentIsPostedAndShownOnReturn() {
        backend.loginAs("13800000003");
        startMain();
        HotArticleDetailActivity detail = openDetail("n1");
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // n1 starts with one comment, so the count of 2 below shows the new one was added.
        assertEquals(1, list.getAdapter().getItemCount());

        tap(detail, R.id.tv_go_comment);
        // publish returns after the comment screen finishes, so the toast and the comments row are
        // checked at once, while the detail's counter still needs a wait.
        publish(detail, "地段不错");
        assertEquals("添加评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("comments", "Comment", "地段不错").size());
        TestBackend.waitUntil(() -> text(detail, R.id.tv_comment).equals("评论 2"));
        assertEquals(2, list.getAdapter().getItemCount());

        // a reply to the new comment (the newest, first row) shows under it
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_comment).performClick();
        // The reply goes through the same comment screen, started this time from the comment row's
        // own button.
        publish(detail, "同意");
        // The first row's nested list must hold exactly one reply; the row is looked up on each
        // poll because the refresh may rebind it.
        TestBackend.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && ((RecyclerView) list
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void forwardIsPostedAndShownOnReturn() {
        backend.loginAs("13800000003");
        startMain();
        HotArticleDetailActivity detail = openDetail("n1");
        tap(detail, R.id.tv_go_trans);
        // Forwarding first shows a popup, and tv_type1 is the choice after which publish finds the
        // comment screen started.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_type1).performClick();
        publish(detail, "值得一看");
        // Exactly one trans row for n1 and the label 转发 1 confirm the forward.
        assertEquals(1, rows("trans", "RelateId", "n1").size());
        TestBackend.waitUntil(() -> text(detail, R.id.tv_trans).equals("转发 1"));

        // Tapping the forward counter switches the lower list to forwards, which holds only the
        // one just posted.
        detail.findViewById(R.id.tv_trans).performClick();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void blankCommentIsRefusedAndSendsNothing() {
        backend.loginAs("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotArticleCommentActivity.class)
                .putExtra("type", HotArticleCommentActivity.COMMENT_TYPE).putExtra("id", "n1");
        // The comment screen is built directly with COMMENT_TYPE and article n1.
        HotArticleCommentActivity comment = Robolectric.buildActivity(HotArticleCommentActivity.class, intent).setup().get();
        ((EditText) comment.findViewById(R.id.et_content)).setText("   ");
        comment.findViewById(R.id.tv_right_title).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // (lets ButterKnife take clicks again)
        // Whitespace-only content counts as blank: the screen shows 请输入内容, stays open, and the
        // comments table keeps only n1's existing comment.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        assertEquals(1, rows("comments", "RelateId", "n1").size());
    }

    @Test
    public void tapsOnAnArticleThatIsGoneDoNothing() {
        backend.loginAs("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotArticleDetailActivity.class).putExtra("id", "gone");
        // No article has the id "gone", and the failed load shows the 文章不存在 toast.
        HotArticleDetailActivity detail = Robolectric.buildActivity(HotArticleDetailActivity.class, intent).setup().get();
        TestBackend.waitUntil(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A like tap after the failed load must send nothing, so the likes table stays empty.
        tap(detail, R.id.tv_go_zan);
        assertEquals(0, backend.server.table("likes").size());
    }
}
