package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): PoiSearch，在 PoiStore 的列表里做周边检索：
 * 检索词与名称或分类词匹配、行业符合过滤条件、在半径以内，由近到远分页；
 * 没有结果时 error 为 RESULT_NOT_FOUND。结果在主线程交给监听。
 */
public class PoiSearch {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final LatLng center = option.location;
        List<PoiStore.Poi> found = new ArrayList<>();
        for (PoiStore.Poi poi : PoiStore.POIS) {
            boolean keywordMatch = option.keyword == null
                    || poi.name.contains(option.keyword) || poi.category.equals(option.keyword);
            boolean industryMatch = option.poiFilter == null || option.poiFilter.industryType == null
                    || option.poiFilter.industryType == poi.industryType;
            if (keywordMatch && industryMatch && distance(center, poi.location) <= option.radius) {
                found.add(poi);
            }
        }
        Collections.sort(found, new Comparator<PoiStore.Poi>() {
            @Override
            public int compare(PoiStore.Poi o1, PoiStore.Poi o2) {
                return Double.compare(distance(center, o1.location), distance(center, o2.location));
            }
        });

        List<PoiInfo> page = new ArrayList<>();
        int start = option.pageNum * option.pageCapacity;
        for (int i = start; i < found.size() && i < start + option.pageCapacity; i++) {
            PoiInfo info = new PoiInfo();
            info.name = found.get(i).name;
            info.location = found.get(i).location;
            page.add(info);
        }
        final PoiResult result = new PoiResult();
        if (page.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.setAllPoi(page);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetPoiResult(result);
                }
            }
        });
        // This always returns true, while the SDK returns false when the request cannot be sent.
        return true;
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 两点间的球面距离，单位米
     */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
