/*
 * Holds a video's detail: id, title and description, an AppointBean for the viewing appointment
 * and a CreateUser for the publisher. The outer class and both nested classes implement
 * Serializable, so the whole object graph can go through Java serialization, for example as a
 * Serializable extra. Every field is a String, a boolean or one of these nested types, which is
 * what lets serialization reach every field without extra code.
 */
package com.fendatra.upwardnet.bean;

import java.io.Serializable;

/**
 * 视频详情
 */
public class VideoDetailBean implements Serializable {

    private String id;
    private String title;
    private String des;
    /**
     * The bean never creates its nested objects itself; appointBean and createUser stay null until
     * a setter or a deserializer fills them, so readers must allow for null.
     */
    private AppointBean appointBean;
    private CreateUser createUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public AppointBean getAppointBean() {
        return appointBean;
    }

    public void setAppointBean(AppointBean appointBean) {
        this.appointBean = appointBean;
    }

    public CreateUser getCreateUser() {
        return createUser;
    }

    public void setCreateUser(CreateUser createUser) {
        this.createUser = createUser;
    }

    /**
     * 预约看房信息
     */
    public static class AppointBean implements Serializable {

        /**
         * AppointBean is a static nested class, so it carries no hidden reference to an enclosing
         * VideoDetailBean and can be built, passed and serialized on its own.
         */
        private String id;
        private String type;
        private String address;
        /**
         * Primitive flag, so an appointment that never had it set reads as false rather than null.
         */
        private boolean recommend;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }
    }

    /**
     * 发布人
     */
    public static class CreateUser implements Serializable {

        /**
         * CreateUser is also static nested and Serializable, so a publisher can be created or
         * serialized without an outer VideoDetailBean.
         */
        private String id;
        private String name;
        /**
         * Stored as given; no host or prefix is added in this class, so whoever loads the picture
         * must build the full address.
         */
        private String picSrc;
        private String tel;
        private String agencyName;
        private String rongYunIMUserId;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicSrc() {
            return picSrc;
        }

        public void setPicSrc(String picSrc) {
            this.picSrc = picSrc;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setAgencyName(String agencyName) {
            this.agencyName = agencyName;
        }

        public String getRongYunIMUserId() {
            return rongYunIMUserId;
        }

        public void setRongYunIMUserId(String rongYunIMUserId) {
            this.rongYunIMUserId = rongYunIMUserId;
        }
    }
}
