package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 详情检索结果（没有详情检索，只作监听的参数类型）。
 */
public class PoiDetailResult extends SearchResult {
}
