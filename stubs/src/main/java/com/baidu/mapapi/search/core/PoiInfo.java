package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 一个兴趣点。
 */
public class PoiInfo {
    public String name;
    public LatLng location;
}
