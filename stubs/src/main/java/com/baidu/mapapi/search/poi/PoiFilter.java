package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map search (com.baidu.mapapi.search): 检索过滤条件。
 * 行业类型限定结果的行业；排序方式都是按距离，结果本来就由近到远。
 */
public class PoiFilter {

    final IndustryType industryType;

    private PoiFilter(Builder builder) {
        industryType = builder.industryType;
    }

    public enum IndustryType {
        CATER,
        LIFE
    }

    public interface SortName {
        enum CaterSortName implements SortName {
            CATER_DISTANCE
        }

        enum LifeSortName implements SortName {
            DISTANCE
        }
    }

    public static class Builder {
        private IndustryType industryType;

        public Builder industryType(IndustryType industryType) {
            this.industryType = industryType;
            return this;
        }

        /**
         * The sort name is ignored here, unlike the SDK; results always come nearest first.
         */
        public Builder sortName(SortName sortName) {
            return this;
        }

        public PoiFilter build() {
            return new PoiFilter(this);
        }
    }
}
