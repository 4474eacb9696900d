/*
 * Holds one appraisal entry as seven flat Strings: Id, Name, AgencyName, PicSrc, Tel,
 * RateStatusDisplay and Comment, each with a plain getter and setter. The person fields mirror
 * those of the CreateUserBean types, but here they sit beside the Comment text, with no nested
 * user object and no IsCollect flag.
 */
package fendatra.com.networklibrary.entity;

public class HouseAppraiseBean {

    private String Id;
    private String Name;
    private String AgencyName;
    private String PicSrc;
    private String Tel;
    private String RateStatusDisplay;
    /**
     * Comment is null until set; an entry without it still holds the person fields.
     */
    private String Comment;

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

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getRateStatusDisplay() {
        return RateStatusDisplay;
    }

    public void setRateStatusDisplay(String RateStatusDisplay) {
        this.RateStatusDisplay = RateStatusDisplay;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }
}
