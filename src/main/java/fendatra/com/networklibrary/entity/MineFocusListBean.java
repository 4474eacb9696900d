/*
 * List of people the user follows. Each ListBean carries an id, avatar, name, agency name, phone
 * and certification entries.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * 我的关注列表
 */
public class MineFocusListBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String Id;
        private String PicSrc;
        private String Name;
        private String AgencyName;
        private String Tel;
        /**
         * Certifications use UserCertListBean from the same package rather than a nested class.
         */
        private List<UserCertListBean> UserCerts;

        public String getId() {
            return Id;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public String getName() {
            return Name;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public String getTel() {
            return Tel;
        }

        public List<UserCertListBean> getUserCerts() {
            return UserCerts;
        }
    }
}
