/*
 * Holds account, profile and session values as strings plus one boolean, each with a plain getter
 * and setter; nothing is checked or derived. A Password field sits alongside SessionId, AgencyName
 * and the rest, and all of them are filled independently.
 */
package fendatra.com.networklibrary.entity;

/*
* 登录请求bean
*
* */
public class LoginBean {

    private String AccountId;
    private String Account;
    private String Name;
    private String UserGrade;
    private String PicSrc;
    private String Password;
    /**
     * Lower-case returnUrl, unlike the other fields; a mapper that matches by field name would use
     * this exact spelling, so renaming it changes the key.
     */
    private String returnUrl;
    private String Mobile;
    /**
     * Primitive boolean, defaulting to false when never set; its getter is isIsSpokesman.
     */
    private boolean IsSpokesman;
    private String SessionId;
    private String AgencyName;

    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String AccountId) {
        this.AccountId = AccountId;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUserGrade() {
        return UserGrade;
    }

    public void setUserGrade(String UserGrade) {
        this.UserGrade = UserGrade;
    }

    public String getPicSrc() {
        return PicSrc;
    }

    public void setPicSrc(String PicSrc) {
        this.PicSrc = PicSrc;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public boolean isIsSpokesman() {
        return IsSpokesman;
    }

    public void setIsSpokesman(boolean IsSpokesman) {
        this.IsSpokesman = IsSpokesman;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String SessionId) {
        this.SessionId = SessionId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    /**
     * The parameter is lower-case, so the assignment needs no this qualifier; the field AgencyName
     * is what changes.
     */
    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }
}
