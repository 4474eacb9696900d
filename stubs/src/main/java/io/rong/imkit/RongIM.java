package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for RongCloud IMKit 2.x (io.rong.imkit): RongIM，没有消息服务器。
 * connect 在主线程回调：token 为空时 onTokenIncorrect，否则 onSuccess，用户 id 为 token 中第一个 ':' 之前的部分
 * （没有 ':' 时为整个 token）。用户信息提供者和缓存都保存在内存中。
 */
public class RongIM {

    private static final RongIM sInstance = new RongIM();

    private UserInfoProvider mUserInfoProvider;
    private boolean mCacheUserInfo;
    private final Map<String, UserInfo> mUserInfoCache = new HashMap<>();
    private String mCurrentUserId;

    private static Context sContext;

    /**
     * SDK 初始化：记下应用的 Context
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                    return;
                }
                int index = token.indexOf(':');
                sInstance.mCurrentUserId = index > 0 ? token.substring(0, index) : token;
                callback.onSuccess(sInstance.mCurrentUserId);
            }
        });
    }

    /**
     * isCacheUserInfo 为 true 时，提供者给出的信息存入缓存
     */
    public static void setUserInfoProvider(UserInfoProvider userInfoProvider, boolean isCacheUserInfo) {
        sInstance.mUserInfoProvider = userInfoProvider;
        sInstance.mCacheUserInfo = isCacheUserInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        mUserInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /**
     * 先查缓存，没有时问用户信息提供者
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = mUserInfoCache.get(userId);
        if (userInfo == null && mUserInfoProvider != null) {
            userInfo = mUserInfoProvider.getUserInfo(userId);
            if (userInfo != null && mCacheUserInfo) {
                mUserInfoCache.put(userId, userInfo);
            }
        }
        return userInfo;
    }

    public void disconnect() {
        mCurrentUserId = null;
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
