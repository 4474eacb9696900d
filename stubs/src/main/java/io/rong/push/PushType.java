package io.rong.push;

/**
 * Stand-in for RongCloud Push (io.rong.push): 推送通道。
 */
public enum PushType {
    RONG
}
