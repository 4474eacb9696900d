package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): OrientationUtils。
 * 代码里只有一个这种类型的字段，从未赋值和使用，所以是空类。
 */
public class OrientationUtils {
}
