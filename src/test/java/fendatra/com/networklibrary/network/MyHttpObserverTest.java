/*
 * Sends the real home-menu request through AppApi, RxHelper.io_main and start_finish to a
 * MockWebServer. One list records, in order, the callbacks of an anonymous MyHttpObserver and any
 * NoLoginBean posted on EventBus. setUp stores a session id in Hawk, starts the server, points
 * AppApi at it through a system property, and registers for events. tearDown unregisters, stops
 * the server and clears the property before resetting AppApi, so the next test starts from a fresh
 * host. Each test queues one reply, or none with the server down, and compares the recorded list.
 */
package fendatra.com.networklibrary.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calriRio.mvp.base.NoLoginBean;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.fendatra.upwardnet.app.ApiConfigProvider;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request through AppApi, RxHelper and MyHttpObserver (set up by MyApplication), answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class MyHttpObserverTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> calls = new ArrayList<>();

    @Subscribe
    public void onNoLogin(NoLoginBean bean) {
        calls.add("noLogin");
    }

    @Before
    public void setUp() throws Exception {
        Hawk.put("hawk_session_sid", "sid-1");
        server.start();
        pointAt(server.url("/").toString());
        // Registering lets onNoLogin add to the same list, so its position between start and
        // finish is checked too.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
        System.clearProperty(ApiConfigProvider.HOST_PROPERTY);
        AppApi.resetApi();
    }

    /**
     * resetApi is called right after the host property changes, because the next request is
     * expected to go to the new host.
     */
    private void pointAt(String host) {
        System.setProperty(ApiConfigProvider.HOST_PROPERTY, host);
        AppApi.resetApi();
    }

    private void requestHomeMenu() {
        MyHttpObserver<BaseEntity> observer = new MyHttpObserver<BaseEntity>() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            protected void onSuccessful(BaseEntity response) {
                calls.add("ok:" + response.getExtend());
            }

            @Override
            protected void onFailed(String errorCode, String errorMsg) {
                calls.add("failed:" + errorCode + ":" + errorMsg);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        };
        AppApi.Api().getHomeMenuList().compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
        // Callbacks posted to Robolectric's main looper run only when it is idled. The loop
        // therefore idles it repeatedly until finish is recorded or 10 seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (!calls.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private void answer(String statusCode, String title) {
        // The body holds StatusCode, Title, and an Extend that is the string [], which
        // onSuccessful records as ok:[].
        server.enqueue(new MockResponse().setBody("{\"StatusCode\":\"" + statusCode + "\",\"Title\":\"" + title
                + "\",\"Extend\":\"[]\"}"));
    }

    @Test
    public void successReachesOnSuccessfulWithTheSessionCookie() throws Exception {
        answer("1", "");
        requestHomeMenu();
        assertEquals(List.of("start", "ok:[]", "finish"), calls);
        RecordedRequest request = server.takeRequest();
        assertEquals("/WebApi/GetHomeMenu", request.getPath());
        // The session id stored in Hawk during setUp must travel as the SySessionId cookie.
        assertTrue(request.getHeader("cookie").contains("SySessionId=sid-1"));
    }

    @Test
    public void statusTwoPostsNoLoginAndCallsNeitherCallback() {
        answer("2", "请登录");
        requestHomeMenu();
        // Status 2 yields the NoLoginBean event in place of onSuccessful or onFailed, and start
        // and finish still surround it.
        assertEquals(List.of("start", "noLogin", "finish"), calls);
    }

    @Test
    public void otherStatusReachesOnFailedWithTheTitle() {
        answer("0", "手机号已注册");
        requestHomeMenu();
        // Any other status passes the code and the Title to onFailed.
        assertEquals(List.of("start", "failed:0:手机号已注册", "finish"), calls);
    }

    @Test
    public void refusedConnectionReachesOnFailedMinusOne() throws Exception {
        String url = server.url("/").toString();
        // The server's URL is taken and then the server is shut down, leaving a host that refuses
        // connections. The failure reaches onFailed with code -1 and a varying message, so only
        // the prefix is checked.
        server.shutdown();
        pointAt(url);
        requestHomeMenu();
        assertEquals(3, calls.size());
        assertEquals("start", calls.get(0));
        assertTrue(calls.get(1), calls.get(1).startsWith("failed:-1:"));
        assertEquals("finish", calls.get(2));
    }
}
