/*
 * Looks up, around one point, the first nearby place for four keywords in a fixed order (交通, 学校,
 * 购物, 美食) and turns each place into a MapBottomBean with a name, an icon and a walking estimate.
 * getPoiSearch resets the shared state and sends the first search. Each successful result is
 * posted to mHandler, which uses count to pick the category, stores the bean and only then sends
 * the next search. The four searches therefore run one after another, and the callback, if set
 * before the fourth result, gets the list once.
 */
package com.fendatra.upwardnet.utils;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiFilter;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.DistanceUtils;
import com.fendatra.upwardnet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fendatra.com.networklibrary.entity.MapBottomBean;

public class PoiSearchManager {

    /**
     * Message code the search listener uses when posting to mHandler; handleMessage ignores any
     * other code.
     */
    private static final int SEARCH_SUCCESS = 1;
    private BaseActivity mContext;
    /**
     * Beans in category order; replaced with a fresh list at the start of each chain.
     */
    private List<MapBottomBean> mapBottomBeans = new ArrayList<>();
    private PoiSearch mPoiSearch;
    /**
     * Search centre, reused for every search of the chain and as the start point of each distance.
     */
    private double mLat, mLon;
    private String mKey1, mKey2, mKey3, mKey4;
    /**
     * Number of successful searches answered so far in the current chain. It selects which
     * category the next result belongs to and is reset to 0 when a chain starts and after the fourth result.
     */
    private int count = 0;

    /**
     * May be null, in which case a finished chain notifies no one.
     */
    private PoiSearchManagerCallback mPoiSearchManagerCallback;

    /**
     * 根据经纬度和类型（交通）获取周边信息
     *
     * @param lat
     * @param lon
     * @param key1
     * @param key2
     * @param key3
     * @param key4
     */
    public void getPoiSearch(BaseActivity context, final double lat, final double lon, String key1, String key2, String key3, String key4) {
        // Returns at once; results arrive later through the listener and mHandler. The coordinates
        // become strings here and are parsed back by getSearchResult.
        mContext = context;
        mLat = lat;
        mLon = lon;
        mKey1 = key1;
        mKey2 = key2;
        mKey3 = key3;
        mKey4 = key4;
        // count must start at 0 so the first result is handled as category 1.
        count = 0;
        mapBottomBeans = new ArrayList<>();
        // A new PoiSearch with its listener is created for every chain, before the first search is
        // sent.
        initPoiSearch();
        getSearchResult(0, "交通", lat + "", lon + "");//交通
    }

    /**
     * 初始化POI搜索
     */
    private void initPoiSearch() {
        mPoiSearch = PoiSearch.newInstance();
        // Only nearby-search results are handled; detail and indoor results are ignored.
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // No result or RESULT_NOT_FOUND leaves count unchanged and posts nothing, so the
                // chain stops and the callback is never called.
                if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (result != null) {
                        List<PoiInfo> allPoi = result.getAllPoi();

                        PoiInfo poiInfo = null;
                        // Only the first POI of the page is kept; an empty page posts null.
                        if (allPoi != null && allPoi.size() > 0) {
                            poiInfo = allPoi.get(0);
                        }
                        // count is advanced before the message is handled, so handleMessage sees 1
                        // for 交通, 2 for 学校, 3 for 购物 and 4 for 美食.
                        count++;
                        // The Handler belongs to the looper of the thread that created this
                        // manager, so bean building and the callback run there.
                        Message msg = new Message();
                        msg.what = SEARCH_SUCCESS;
                        msg.obj = poiInfo;
                        mHandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    private Handler mHandler = new Handler() {


        public void handleMessage(Message msg) {
            if (msg.what == SEARCH_SUCCESS) {
                PoiInfo poiInfo = (PoiInfo) msg.obj;
                if (1 == count) {
                    // A null POI skips both the bean and the next search, so the chain ends
                    // without a callback; the other three branches behave the same way.
                    if (poiInfo != null) {
                        MapBottomBean mapBottomBean = new MapBottomBean();
                        mapBottomBean.setImgPath(R.mipmap.gj);
                        mapBottomBean.setTitle(poiInfo.name);
                        Double distance = DistanceUtils.getDistance(new LatLng(mLat, mLon), new LatLng(poiInfo.location.latitude, poiInfo.location.longitude));
                        // Minutes are distance * 12 / 1000, which is 12 minutes per kilometre, and
                        // %.0f rounds both numbers. For example, 850 gives 850 * 12 / 1000 = 10.2,
                        // shown as 距离850m,步行约10分钟.
                        mapBottomBean.setDes(String.format(Locale.CHINESE, "距离%.0fm,步行约%.0f分钟", distance, distance * 12 / 1000));
                        mapBottomBeans.add(mapBottomBean);
                        getSearchResult(0, "学校", mLat + "", mLon + "");//学校
                    }
                } else if (2 == count) {
                    if (poiInfo != null) {
                        MapBottomBean mapBottomBean = new MapBottomBean();
                        mapBottomBean.setImgPath(R.mipmap.xx1);
                        mapBottomBean.setTitle(poiInfo.name);
                        Double distance = DistanceUtils.getDistance(new LatLng(mLat, mLon), new LatLng(poiInfo.location.latitude, poiInfo.location.longitude));
                        mapBottomBean.setDes(String.format(Locale.CHINESE, "距离%.0fm,步行约%.0f分钟", distance, distance * 12 / 1000));
                        mapBottomBeans.add(mapBottomBean);
                        getSearchResult(0, "购物", mLat + "", mLon + "");//购物
                    }
                } else if (3 == count) {
                    if (poiInfo != null) {
                        MapBottomBean mapBottomBean = new MapBottomBean();
                        mapBottomBean.setImgPath(R.mipmap.gw);
                        mapBottomBean.setTitle(poiInfo.name);
                        Double distance = DistanceUtils.getDistance(new LatLng(mLat, mLon), new LatLng(poiInfo.location.latitude, poiInfo.location.longitude));
                        mapBottomBean.setDes(String.format(Locale.CHINESE, "距离%.0fm,步行约%.0f分钟", distance, distance * 12 / 1000));
                        mapBottomBeans.add(mapBottomBean);
                        getSearchResult(0, "美食", mLat + "", mLon + "");//美食
                    }
                } else if (4 == count) {
                    if (poiInfo != null) {
                        MapBottomBean mapBottomBean = new MapBottomBean();
                        mapBottomBean.setImgPath(R.mipmap.ct);
                        mapBottomBean.setTitle(poiInfo.name);
                        Double distance = DistanceUtils.getDistance(new LatLng(mLat, mLon), new LatLng(poiInfo.location.latitude, poiInfo.location.longitude));
                        mapBottomBean.setDes(String.format(Locale.CHINESE, "距离%.0fm,步行约%.0f分钟", distance, distance * 12 / 1000));
                        mapBottomBeans.add(mapBottomBean);
                        // The reset lets a later getPoiSearch call start again from 1.
                        // A later getPoiSearch call starts a new list for its own items.
                        count = 0;
                        if (mPoiSearchManagerCallback != null) {
                            // The callback receives the list instance the manager built for this
                            // run, not a copy.
                            mPoiSearchManagerCallback.getPoiSearch(mapBottomBeans);
                        }
                    }
                }
            }
        }
    };

    /**
     * Sends one nearby search within 35000 m of the point, 20 results per page. lat and lon must
     * be decimal strings, or Double.valueOf throws NumberFormatException. The answer arrives later
     * at the listener set in initPoiSearch.
     */
    public void getSearchResult(int page, String keyWord, String lat, String lon) {
        PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
        poiNearbySearchOption.keyword(keyWord);
        poiNearbySearchOption.location(new LatLng(Double.valueOf(lat), Double.valueOf(lon)));
        poiNearbySearchOption.radius(35000);//检索半径，单位：米
        poiNearbySearchOption.pageNum(page);
        poiNearbySearchOption.pageCapacity(20);
        poiNearbySearchOption.scope(2);

        PoiFilter.Builder builder = new PoiFilter.Builder();
        PoiFilter poiFilter = null;
        // 美食 is searched as catering and every other keyword as the life industry, both sorted by
        // distance.
        if ("美食".equals(keyWord)) {
            builder.industryType(PoiFilter.IndustryType.CATER);
            builder.sortName(PoiFilter.SortName.CaterSortName.CATER_DISTANCE);
        } else {
            builder.industryType(PoiFilter.IndustryType.LIFE);
            builder.sortName(PoiFilter.SortName.LifeSortName.DISTANCE);
        }
        poiFilter = builder.build();
        poiNearbySearchOption.poiFilter(poiFilter);
        // Before the first getPoiSearch no PoiSearch exists, so the request is dropped.
        if (mPoiSearch != null) {
            mPoiSearch.searchNearby(poiNearbySearchOption);
        }
    }

    public void setPoiSearchManagerCallback(PoiSearchManagerCallback poiSearchManagerCallback) {
        mPoiSearchManagerCallback = poiSearchManagerCallback;
    }

    /**
     * 释放资源
     */
    public void toNull() {
        // Destroys the PoiSearch but keeps the reference; a later getPoiSearch creates a new one.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    /**
     * 获取搜索结果的回调
     */
    public interface PoiSearchManagerCallback {
        /**
         * Receives the four beans in the order 交通, 学校, 购物, 美食.
         */
        void getPoiSearch(List<MapBottomBean> mapBottomBeanList);
    }
}
