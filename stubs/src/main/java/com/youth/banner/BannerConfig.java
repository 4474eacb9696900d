package com.youth.banner;

/**
 * Stand-in for Banner 1.x (com.youth.banner): BannerConfig，指示器样式与位置的常量。
 */
public class BannerConfig {
    /**
     * 指示器样式：圆点、数字（当前/总数）
     */
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    /**
     * 指示器位置
     */
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
