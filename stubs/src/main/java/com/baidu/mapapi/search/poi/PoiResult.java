/*
 * Holds only the page's POIs, without the SDK's page and total counts.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 周边检索结果，按距离由近到远。
 */
public class PoiResult extends SearchResult {

    private List<PoiInfo> allPoi;

    void setAllPoi(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
