/*
 * List of reward plans. Each ListBean holds an id, a title, a status as an id-name pair, a share
 * count, total and remaining amounts, and a deletion flag.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * 悬赏计划列表
 */
public class RewardPlantListBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String Id;
        private String Title;
        /**
         * Status uses this class's own TypeBean, not the one in MineSRHouseSourceDtBean.
         */
        private TypeBean Status;//状态
        /**
         * The share count and both amounts are strings, so comparing remaining with total needs
         * parsing first.
         */
        private String ShareQty;//已分享量
        private String TotalPrice;//悬赏金额
        private String RemainPrice;//剩余金额
        /**
         * Defaults to false when not set; read it through isIsDelete.
         */
        private boolean IsDelete;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public TypeBean getStatus() {
            return Status;
        }

        public String getShareQty() {
            return ShareQty;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public String getRemainPrice() {
            return RemainPrice;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }
    }

    /**
     * id和名称
     */
    public static class TypeBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
