/*
 * Covers the hot-article form in two modes: a new article saved as a draft, and an existing one
 * opened by its "id" extra and changed in place. fillForm sets the title through
 * WriterTitleActivity, then the type, optional tags and picture-text content, and leaves
 * submission to the caller. The tests differ only in the button pressed and whether tags were
 * ticked. Stored results are read from the backend's news table.
 */
package com.fendatra.upwardnet.ui.home.pub.pubhotarticle;

import static com.fendatra.upwardnet.ui.home.pub.PubScreens.added;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.choose;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.click;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.next;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.str;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.tapItem;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.text;
import static com.fendatra.upwardnet.ui.home.pub.PubScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.GridView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.ui.home.pub.PubScreens;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.WriterTitleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 发布热文：标题、文章类型、标签、图文（主标题和正文）-> 放入仓库（草稿）。 */
@RunWith(RobolectricTestRunner.class)
public class PubHotArticleTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public PubScreens screens = new PubScreens();

    @Before
    public void setUp() {
        backend.loginAs("13800000001");
        TestBackend.cacheTypeGroups();
    }

    /** The article form filled as a user does, tags ticked or not. */
    private PubHotArticleActivity fillForm(boolean tags) {
        PubHotArticleActivity article = screens.open(PubHotArticleActivity.class);
        click(article, R.id.tv_name);
        screens.writeTitle(article, WriterTitleActivity.class, "新余楼市五月观察");
        click(article, R.id.tv_type_chose);
        choose("楼盘动态");
        if (tags) {
            // Tiles 0 and 1 end up as CommonTags "1,2": each index plus one, comma-joined.
            tapItem((GridView) article.findViewById(R.id.trade_gv), 0);
            tapItem((GridView) article.findViewById(R.id.trade_gv), 1);
        }
        click(article, R.id.tv_pic_text_chose);
        screens.writePicText(article, "成交回暖", "五月新房成交环比上涨");
        return article;
    }

    @Test
    public void articleIsKeptAsADraft() {
        PubHotArticleActivity article = fillForm(true);
        // tv_commit keeps the article as a draft on PutInReposiActivity, with IsDrafts true and
        // AuditStatus 4. 楼盘动态 is saved as Type 2.
        click(article, R.id.tv_commit);

        PutInReposiActivity done = screens.openNext(PutInReposiActivity.class);
        JsonObject news = added(backend, "news", "1").get(0);
        assertEquals("新余楼市五月观察 2 1,2", str(news, "Title") + " " + str(news, "Type") + " " + str(news, "CommonTags"));
        assertEquals("[{\"Type\":\"1\",\"Text\":\"成交回暖\"},{\"Type\":\"3\",\"Text\":\"五月新房成交环比上涨\"}]",
                str(news, "ContentsJsonString"));
        assertEquals("true", str(news, "IsDrafts"));
        assertEquals("4", str(news, "AuditStatus"));
        assertEquals("发布热文", ((android.widget.TextView) done.findViewById(R.id.tv_center_title)).getText().toString());
    }

    @Test
    public void articleWithoutTagIsRefusedOnTheSpot() {
        PubHotArticleActivity article = fillForm(false);
        // Here tv_reset is pressed, and the missing tag stops it with a toast before any screen
        // opens.
        click(article, R.id.tv_reset);
        assertEquals("请至少选择一个标签", toast());
        assertNull(next());
    }

    /** Editing one's own article from 我的-订单管理 (the "id" extra): the form shows it, the change lands on the same record. */
    @Test
    public void ownArticleIsEditedInPlace() {
        // Taking the row count first lets the end of the test prove the edit added no record.
        int count = backend.server.table("news").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubHotArticleActivity.class).putExtra("id", "n1");
        PubHotArticleActivity article = screens.open(PubHotArticleActivity.class, intent);
        // The stored article fills the form after the screen opens, so the title is awaited before
        // it is read; reading at once could see an empty field.
        TestBackend.waitUntil(() -> !text(article, R.id.tv_name).isEmpty());
        assertEquals("新余城南新盘五一开盘 首付15万起", text(article, R.id.tv_name));

        click(article, R.id.tv_name);
        screens.writeTitle(article, WriterTitleActivity.class, "城南新盘五一开盘 首付降至12万");
        click(article, R.id.tv_reset);
        // An edit finishes the form rather than opening a result screen, so the test waits for
        // isFinishing before reading the record.
        TestBackend.waitUntil(article::isFinishing);

        // Reading n1 by id shows the new title replaced the old one on the same record.
        assertEquals("城南新盘五一开盘 首付降至12万", str(backend.server.find("news", "n1"), "Title"));
        assertEquals(count, backend.server.table("news").size());
    }
}
