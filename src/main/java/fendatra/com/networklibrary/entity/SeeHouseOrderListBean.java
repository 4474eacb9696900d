/*
 * Holds one entry of a house-viewing order list, with nested types for the process status, the
 * creator and the assigner. SeeHouseOrderDetailBean reuses CreateUserBean and AssignerBean from
 * here, so changing their fields also changes the detail bean's data. Each member is a plain
 * stored value with a getter and setter. Nothing is checked, copied or derived, and unset
 * references stay null.
 */
package fendatra.com.networklibrary.entity;

public class SeeHouseOrderListBean {

    private String Id;
    /**
     * AssignerBean is public and static, so other beans can refer to it as
     * SeeHouseOrderListBean.AssignerBean without needing an instance of this class.
     */
    private AssignerBean Assigner;
    private String PicSrc;
    private String TypeTag;
    private String TypeTagDisplay;
    private String TypeTagPicSrc;
    private String Title;
    private String Line1Display;
    private String Line2Display;
    private ProcessStatusBean ProcessStatus;
    /**
     * Kept as a raw string. This class does no date parsing, so callers that compare or sort by
     * this value must parse it themselves.
     */
    private String CreateTime;
    private CreateUserBean CreateUser;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public AssignerBean getAssigner() {
        return Assigner;
    }

    public void setAssigner(AssignerBean Assigner) {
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

    public ProcessStatusBean getProcessStatus() {
        return ProcessStatus;
    }

    public void setProcessStatus(ProcessStatusBean ProcessStatus) {
        this.ProcessStatus = ProcessStatus;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    /**
     * The lowercase parameter name lets the assignment reach the field without this. Giving the
     * parameter the field's exact name would turn the line into a self-assignment.
     */
    public void setCreateUser(CreateUserBean createUser) {
        CreateUser = createUser;
    }


    /**
     * Separate from SeeHouseOrderDetailBean.ProcessStatusBean despite having identical fields, so
     * a value of one type cannot be assigned where the other is expected.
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
     * Creator type shared by the list and detail order beans. It carries ShopId, IsCollect and
     * IsBorker, which AssignerBean lacks, and the two types are unrelated, so neither can stand in
     * for the other.
     */
    public static class CreateUserBean {

        private String Id;
        private String Name;
        private String ShopId;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        private String Tel;
        /**
         * Both flags are primitive booleans, so a creator whose setters were never called reads
         * false for each rather than having no value.
         */
        private boolean IsCollect;
        private boolean IsBorker;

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

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public String getRateStatusDisplay() {
            return RateStatusDisplay;
        }

        public void setRateStatusDisplay(String RateStatusDisplay) {
            this.RateStatusDisplay = RateStatusDisplay;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }

        public boolean isIsBorker() {
            return IsBorker;
        }

        public void setIsBorker(boolean IsBorker) {
            this.IsBorker = IsBorker;
        }
    }

    /**
     * Assigner type with the same Id, Name, AgencyName, PicSrc, RateStatusDisplay and Tel strings
     * as CreateUserBean, but without the shop or flag fields.
     */
    public static class AssignerBean {

        private String Id;
        private String Name;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        private String Tel;

        public String getId() {
            return Id;
        }

        /**
         * Setters in this type take lowercase parameters and assign without this. The field and
         * parameter names must therefore keep differing at least in case.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String agencyName) {
            AgencyName = agencyName;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String picSrc) {
            PicSrc = picSrc;
        }

        public String getRateStatusDisplay() {
            return RateStatusDisplay;
        }

        public void setRateStatusDisplay(String rateStatusDisplay) {
            RateStatusDisplay = rateStatusDisplay;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }
    }

}
