/*
 * The user's team as a fixed three-level tree. This bean carries the superior's name and counts,
 * Sons holds direct subordinates as SonsBeanX, and each of those holds its own subordinates as
 * SonsBean. SonsBean has no Sons list, so the tree cannot go deeper than that. Counts are strings
 * at every level.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * 我的团队
 */
public class TeamListBean {

    private String ParentName;//上级名称
    /**
     * The counts are strings here and at both lower levels, so totals need parsing first.
     */
    private String RecommendCount;//推荐人数
    private String OrganizationCount;//下级人数
    /**
     * The first level of the tree; each entry may carry its own subordinates.
     */
    private List<SonsBeanX> Sons;//直属下级

    public String getParentName() {
        return ParentName;
    }

    public String getRecommendCount() {
        return RecommendCount;
    }

    public String getOrganizationCount() {
        return OrganizationCount;
    }

    public List<SonsBeanX> getSons() {
        return Sons;
    }

    /**
     * 直属下级
     */
    public static class SonsBeanX {

        private String Name;
        private String Mobile;
        private String RecommendCount;//推荐人数
        private String OrganizationCount;//下级人数
        /**
         * The second level of the tree. SonsBean has the same fields except Sons, so the nesting
         * ends there.
         */
        private List<SonsBean> Sons;//下级的下级

        public String getName() {
            return Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getRecommendCount() {
            return RecommendCount;
        }

        public String getOrganizationCount() {
            return OrganizationCount;
        }

        public List<SonsBean> getSons() {
            return Sons;
        }

        /**
         * 下级的下级
         */
        public static class SonsBean {

            private String Name;
            private String Mobile;
            private String RecommendCount;//推荐人数
            private String OrganizationCount;//下级人数

            public String getName() {
                return Name;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getRecommendCount() {
                return RecommendCount;
            }

            public String getOrganizationCount() {
                return OrganizationCount;
            }
        }
    }
}
