package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 室内检索结果（没有室内检索，只作监听的参数类型）。
 */
public class PoiIndoorResult extends SearchResult {
}
