/*
 * Wraps a list of collected house listing summaries, each a ListBean of text fields. The class
 * offers only getters, so its private fields can be written only by code inside the class or
 * through reflection; otherwise they stay null.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * 采集的房源列表
 */
public class HouseGatherListBean {

    private List<ListBean> List;

    /**
     * Returns null when no list was written, so callers iterating it need a null check.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * One summary row; with no setters and only the default constructor, every field stays null
     * unless written reflectively.
     */
    public static class ListBean {

        private String Id;
        private String PicSrc;
        private String Title;
        private String CreateTime;
        private String Address;
        private String TotalPrice;
        private String HouseType;
        private String FloorArea;
        private String Orientation;
        private String Source;//来源

        public String getId() {
            return Id;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public String getTitle() {
            return Title;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getAddress() {
            return Address;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public String getHouseType() {
            return HouseType;
        }

        public String getFloorArea() {
            return FloorArea;
        }

        public String getOrientation() {
            return Orientation;
        }

        public String getSource() {
            return Source;
        }
    }
}
