/*
 * A fixed in-memory list of nine places, each with coordinates, industry type and category word,
 * filled once at class load in place of Baidu's online search.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 周边检索用的兴趣点列表（没有检索服务）。
 * 点在默认定位（北京，39.915, 116.404）附近，每个点有名称、位置、行业和分类词；
 * 检索词与名称或分类词匹配。
 */
final class PoiStore {

    static final class Poi {
        final String name;
        final LatLng location;
        final PoiFilter.IndustryType industryType;
        final String category;

        Poi(String name, double latitude, double longitude, PoiFilter.IndustryType industryType, String category) {
            this.name = name;
            this.location = new LatLng(latitude, longitude);
            this.industryType = industryType;
            this.category = category;
        }
    }

    static final List<Poi> POIS = new ArrayList<>();

    static {
        POIS.add(new Poi("天安门东地铁站", 39.9078, 116.4013, PoiFilter.IndustryType.LIFE, "交通"));
        POIS.add(new Poi("王府井地铁站", 39.9087, 116.4111, PoiFilter.IndustryType.LIFE, "交通"));
        POIS.add(new Poi("前门公交站", 39.8998, 116.3978, PoiFilter.IndustryType.LIFE, "交通"));
        POIS.add(new Poi("东华门小学", 39.9152, 116.4068, PoiFilter.IndustryType.LIFE, "学校"));
        POIS.add(new Poi("南池子中学", 39.9118, 116.4049, PoiFilter.IndustryType.LIFE, "学校"));
        POIS.add(new Poi("王府井百货大楼", 39.9126, 116.4107, PoiFilter.IndustryType.LIFE, "购物"));
        POIS.add(new Poi("东方广场购物中心", 39.9087, 116.4153, PoiFilter.IndustryType.LIFE, "购物"));
        POIS.add(new Poi("王府井小吃街", 39.9135, 116.4102, PoiFilter.IndustryType.CATER, "美食"));
        POIS.add(new Poi("前门烤鸭店", 39.8981, 116.3979, PoiFilter.IndustryType.CATER, "美食"));
    }

    private PoiStore() {
    }
}
