package io.rong.imlib;

/**
 * Stand-in for RongCloud IMLib 2.x (io.rong.imlib): RongIMClient，只有连接回调与错误码。
 */
public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN
    }

    /**
     * 连接回调：token 无效、连接成功（参数为当前用户 id）、连接失败
     */
    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
