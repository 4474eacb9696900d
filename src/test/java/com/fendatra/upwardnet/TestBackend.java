package com.fendatra.upwardnet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import butterknife.internal.DebouncingOnClickListener;

import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.retrofit.Retrofit2Manager;
import com.fendatra.upwardnet.app.ApiConfigProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.LoginBean;
import fendatra.com.networklibrary.network.AppApi;

import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;

/**
 * The backend's stand-in for one test: started on a free port, the app pointed at it by its setting, stopped after.
 * Use as {@code @Rule public TestBackend backend = new TestBackend();}
 */
public class TestBackend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // ButterKnife ignores clicks until the main looper runs after the last one; the looper's queue is dropped
        // between tests, so a test that ended right after a click would leave the next one's clicks ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, so the receiver below is null.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Port 0 lets the system pick a free port. baseUrl() then carries the port actually bound.
        server = BackendServer.start(0);
        // Set before resetApi() so that the rebuilt API reads this host.
        System.setProperty(ApiConfigProvider.HOST_PROPERTY, server.baseUrl());
        // A fresh client, as at a process start: MyHeaderInfoUtil adds its interceptors to the current client on
        // every resetApi(), so without this they would pile up from test to test.
        Retrofit2Manager.Companion.getInstance().setOkHttpClient(new OkHttpClient());
        AppApi.resetApi();
    }

    @Override
    protected void after() {
        // The property is cleared and the API rebuilt, so nothing after this test keeps the
        // stopped server's address.
        server.stop();
        System.clearProperty(ApiConfigProvider.HOST_PROPERTY);
        AppApi.resetApi();
    }

    /** Logs the seeded user with this mobile in, as the login screens leave it: a session the app sends as cookie. */
    public JsonObject loginAs(String mobile) {
        // Throws IndexOutOfBoundsException if no seeded user has this mobile.
        JsonObject user = server.where("users", u -> mobile.equals(BackendServer.str(u, "Mobile"))).get(0);
        // A new session id on every call, known both to the server and to the app's storage.
        String sid = UUID.randomUUID().toString();
        server.sessions.put(sid, user);
        Hawk.put("hawk_session_sid", sid);
        Hawk.put("hawk_user_id", BackendServer.str(user, "Id"));
        Hawk.put("hawk_phone", mobile);
        // A copy, so that AccountId and SessionId are not added to the user row the server keeps.
        JsonObject login = user.deepCopy();
        login.addProperty("AccountId", BackendServer.str(user, "Id"));
        login.addProperty("SessionId", sid);
        Hawk.put("LOGINBEAN", new Gson().fromJson(login, LoginBean.class));
        return user;
    }

    /** The type groups, fetched and cached as the Home tab does at every start (HomeFragment, "ALL_TYPE_GROUP"). */
    public static void cacheTypeGroups() {
        // Blocks the calling thread until the server answers. Nothing else runs meanwhile.
        BaseEntity entity = AppApi.Api().typeAllGroupList().blockingFirst();
        Hawk.put("ALL_TYPE_GROUP", (AllTypeGroupListBean) entity.jsonToObject(AllTypeGroupListBean.class));
    }

    /** Runs the main looper (at least once) until the condition holds: network answers arrive on it. At most 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        // Do-while: the looper always runs once, even if the condition already holds. waitUntil(()
        // -> true) is therefore a single pass that lets posted work run. The timeout is checked
        // before each pass.
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.yield();
        } while (!condition.getAsBoolean());
    }
}
