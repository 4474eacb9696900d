/*
 * Holds the data of one house-viewing order in detail form. Each field is a plain value with a
 * getter and a setter, and there is no logic, validation or copying. It borrows the assigner and
 * creator types from SeeHouseOrderListBean, so those two objects can be moved between the list and
 * detail beans as they are. ProcessStatus and VisitType use types declared here instead. Every
 * reference field starts null and each boolean starts false until its setter runs.
 */
package fendatra.com.networklibrary.entity;

public class SeeHouseOrderDetailBean {

    private String Id;
    /**
     * Typed as the list bean's nested AssignerBean rather than a local type, so an assigner read
     * from a list entry can be set here directly.
     */
    private SeeHouseOrderListBean.AssignerBean Assigner;
    private String PicSrc;
    private String TypeTag;
    private String TypeTagDisplay;
    private String TypeTagPicSrc;
    private String Title;
    private String Line1Display;
    private String Line2Display;
    private boolean IsNewHouse;
    private boolean IsRecommend;
    private String ProjectId;
    /**
     * This is the detail bean's own ProcessStatusBean. It has the same Id and Name fields as
     * SeeHouseOrderListBean.ProcessStatusBean, but the two types are unrelated, so a status cannot
     * be passed from one bean to the other without copying its fields.
     */
    private ProcessStatusBean ProcessStatus;
    /**
     * Held as the string given; nothing in this class parses or formats it. The list bean keeps
     * its time in a field named CreateTime instead.
     */
    private String CreateTimeDisplay;
    private VisitTypeBean VisitType;
    private String Remark;
    private SeeHouseOrderListBean.CreateUserBean CreateUser;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public SeeHouseOrderListBean.AssignerBean getAssigner() {
        return Assigner;
    }

    public void setAssigner(SeeHouseOrderListBean.AssignerBean Assigner) {
        this.Assigner = Assigner;
    }

    public String getPicSrc() {
        return PicSrc;
    }

    public void setPicSrc(String PicSrc) {
        this.PicSrc = PicSrc;
    }

    public String getTypeTag() {
        return TypeTag;
    }

    public void setTypeTag(String TypeTag) {
        this.TypeTag = TypeTag;
    }

    public String getTypeTagDisplay() {
        return TypeTagDisplay;
    }

    public void setTypeTagDisplay(String TypeTagDisplay) {
        this.TypeTagDisplay = TypeTagDisplay;
    }

    public String getTypeTagPicSrc() {
        return TypeTagPicSrc;
    }

    public void setTypeTagPicSrc(String TypeTagPicSrc) {
        this.TypeTagPicSrc = TypeTagPicSrc;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getLine1Display() {
        return Line1Display;
    }

    public void setLine1Display(String Line1Display) {
        this.Line1Display = Line1Display;
    }

    public String getLine2Display() {
        return Line2Display;
    }

    public void setLine2Display(String Line2Display) {
        this.Line2Display = Line2Display;
    }

    /**
     * Returns false if setIsNewHouse was never called, since a primitive boolean field defaults to
     * false.
     */
    public boolean isIsNewHouse() {
        return IsNewHouse;
    }

    public void setIsNewHouse(boolean IsNewHouse) {
        this.IsNewHouse = IsNewHouse;
    }

    public boolean isIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(boolean IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public ProcessStatusBean getProcessStatus() {
        return ProcessStatus;
    }

    public void setProcessStatus(ProcessStatusBean ProcessStatus) {
        this.ProcessStatus = ProcessStatus;
    }

    public String getCreateTimeDisplay() {
        return CreateTimeDisplay;
    }

    public void setCreateTimeDisplay(String CreateTimeDisplay) {
        this.CreateTimeDisplay = CreateTimeDisplay;
    }

    public VisitTypeBean getVisitType() {
        return VisitType;
    }

    public void setVisitType(VisitTypeBean VisitType) {
        this.VisitType = VisitType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public SeeHouseOrderListBean.CreateUserBean getCreateUser() {
        return CreateUser;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this prefix.
     * Renaming the parameter to CreateUser would make the line assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setCreateUser(SeeHouseOrderListBean.CreateUserBean createUser) {
        CreateUser = createUser;
    }

    /**
     * Id and Name pair for the order's process status; both strings are stored as given and may be
     * null.
     */
    public static class ProcessStatusBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
    /**
     * Has the same Id and Name shape as ProcessStatusBean but is a separate type; in this class it
     * is used only by the VisitType field.
     */
    public static class VisitTypeBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
