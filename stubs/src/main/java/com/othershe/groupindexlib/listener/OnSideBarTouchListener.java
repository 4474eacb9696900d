package com.othershe.groupindexlib.listener;

/**
 * Stand-in for GroupIndexLib (com.othershe.groupindexlib): 侧边字母栏触摸监听。
 * position 为该字母在列表中第一条的位置，没有时为 -1。
 */
public interface OnSideBarTouchListener {
    void onTouch(String text, int position);

    void onTouchEnd();
}
