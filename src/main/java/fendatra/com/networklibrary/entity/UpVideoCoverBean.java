/*
 * Holds the record for one video cover picture as flat mutable fields. It has the same picture,
 * path, counter, id, flag and time fields as UpFileResultBean, plus a VideoId linking the cover to
 * its video. Each accessor reads or writes one field, and no value is parsed, checked or derived,
 * so any agreement between PublishId and VideoId rests on whoever fills the object.
 */
package fendatra.com.networklibrary.entity;

public class UpVideoCoverBean {

    private String PublishId;
    private String PicType;
    private String PicName;
    private String PicDesc;
    private String PicSrc;
    /**
     * OrderNum and ViewCount are strings, so comparing them as text orders "10" before "9"; parse
     * them before any numeric sort.
     */
    private String OrderNum;
    private String ViewCount;
    private String OriginalPath;
    /**
     * This is the only field not also found in UpFileResultBean; it is null until setVideoId runs.
     */
    private String VideoId;
    private String Id;
    /**
     * This is the sole primitive field and reads false until set; all other fields are strings
     * that read null.
     */
    private boolean IsDelete;
    private String CreateTime;
    private String UpdateTime;
    private String CreateUserId;
    private String UpdateUserId;
    /**
     * Kept under the name as spelled. Its accessors getT_RankIndex and setT_RankIndex capitalize
     * only the first letter, and __hibernate_sort_row below keeps its leading underscores in its
     * accessor names.
     */
    private String t_RankIndex;
    private String __hibernate_sort_row;

    public String getPublishId() {
        return PublishId;
    }

    public void setPublishId(String PublishId) {
        this.PublishId = PublishId;
    }

    public String getPicType() {
        return PicType;
    }

    public void setPicType(String PicType) {
        this.PicType = PicType;
    }

    public String getPicName() {
        return PicName;
    }

    public void setPicName(String PicName) {
        this.PicName = PicName;
    }

    public String getPicDesc() {
        return PicDesc;
    }

    public void setPicDesc(String PicDesc) {
        this.PicDesc = PicDesc;
    }

    public String getPicSrc() {
        return PicSrc;
    }

    public void setPicSrc(String PicSrc) {
        this.PicSrc = PicSrc;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getViewCount() {
        return ViewCount;
    }

    public void setViewCount(String ViewCount) {
        this.ViewCount = ViewCount;
    }

    public String getOriginalPath() {
        return OriginalPath;
    }

    public void setOriginalPath(String OriginalPath) {
        this.OriginalPath = OriginalPath;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * isIsDelete returns the stored flag as is; the doubled Is comes from putting is before a
     * field name that already starts with Is.
     */
    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getT_RankIndex() {
        return t_RankIndex;
    }

    public void setT_RankIndex(String t_RankIndex) {
        this.t_RankIndex = t_RankIndex;
    }

    public String get__hibernate_sort_row() {
        return __hibernate_sort_row;
    }

    public void set__hibernate_sort_row(String __hibernate_sort_row) {
        this.__hibernate_sort_row = __hibernate_sort_row;
    }
}
