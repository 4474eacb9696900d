package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.x (com.youth.banner): 轮播图点击监听，position 为图片下标。
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
