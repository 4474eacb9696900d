package com.baidu.mapapi.search.core;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 检索结果的基类，error 为结果状态。
 */
public class SearchResult {

    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
