package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 检索结果监听，在主线程回调。
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
