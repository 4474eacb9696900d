/*
 * Robolectric tests cover VideoDetailActivity, which receives a VideoDetailBean as the "entity"
 * extra and shows its title and publisher. After the permission result it downloads the file named
 * by PicSrc of the pics row with the same id, and then plays it. Each test points PicSrc at an
 * uploaded file or a missing path, builds the activity through setup, and calls
 * onRequestPermissionsResult directly to start the download. The checks are that playback gets a
 * .mp4 URI, that destroying the activity before the download ends does not crash, and that a
 * failed download closes the loading dialog.
 */
package com.fendatra.upwardnet.ui.home.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.TestBackend;
import com.fendatra.upwardnet.bean.VideoDetailBean;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 视频详情：房源详情的视频轮播打开，带上房源的标题、属性、发布人和视频 id，取到播放地址后下载播放。 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void videoOfAListingIsFetchedAndPlayed() throws Exception {
        JsonObject video = backend.server.find("pics", "v1");
        // The bytes are not a real video; only the URI handed to the player is checked, so the
        // content never matters.
        video.addProperty("PicSrc", backend.server.saveUpload("clip.mp4", "not really a video".getBytes(StandardCharsets.UTF_8)));
        VideoDetailBean bean = new VideoDetailBean();
        bean.setId("v1");
        bean.setTitle("渝水区 精装三居");
        bean.setDes("12000元/㎡ 3室2厅");
        VideoDetailBean.CreateUser user = new VideoDetailBean.CreateUser();
        user.setName("张三");
        user.setTel("13800000001");
        bean.setCreateUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("entity", bean);
        // setup runs the lifecycle through resume, so the views are filled from the bean before
        // the checks below.
        Activity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        assertEquals("渝水区 精装三居", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // the user answers the storage permission request
        detail.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        VideoView player = detail.findViewById(R.id.detail_player);
        // The URI is set only after the download completes, hence the wait before checking its
        // .mp4 suffix.
        TestBackend.waitUntil(() -> shadowOf(player).getVideoURIString() != null);
        assertEquals(true, shadowOf(player).getVideoURIString().endsWith(".mp4"));
    }

    @Test
    public void leavingBeforeTheVideoHasDownloadedDoesNotCrash() throws Exception {
        String src = backend.server.saveUpload("clip.mp4", "not really a video".getBytes(StandardCharsets.UTF_8));
        backend.server.find("pics", "v1").addProperty("PicSrc", src);
        VideoDetailBean bean = new VideoDetailBean();
        bean.setId("v1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("entity", bean);
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        // Empty permission arrays still start the download, as the wait for the downloaded file
        // below proves.
        controller.get().onRequestPermissionsResult(123, new String[0], new int[0]);
        // the user goes back at once; the download still ends and reports on the main thread
        controller.pause().stop().destroy();
        // The external cache dir can be null, so the test falls back to the internal one. The file
        // name is the last segment of src; for example "/uploads/clip.mp4" gives "clip.mp4".
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        File downloaded = new File(cache != null ? cache : RuntimeEnvironment.getApplication().getCacheDir(),
                src.substring(src.lastIndexOf('/') + 1));
        TestBackend.waitUntil(downloaded::exists);
        // A further 500 ms lets the completion report reach the destroyed activity on the main
        // thread; a crash there would fail the test.
        long end = System.currentTimeMillis() + 500;
        TestBackend.waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void aVideoWhoseFileFailsToDownloadEndsTheLoading() {
        // The backend answers 404 for this path, so the download fails.
        backend.server.find("pics", "v1").addProperty("PicSrc", "/uploads/missing.mp4"); // answered 404
        VideoDetailBean bean = new VideoDetailBean();
        bean.setId("v1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("entity", bean);
        Activity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        detail.onRequestPermissionsResult(123, new String[0], new int[0]);
        // The test passes once no dialog shown so far is still showing, meaning the loading dialog
        // was closed after the failure.
        TestBackend.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
