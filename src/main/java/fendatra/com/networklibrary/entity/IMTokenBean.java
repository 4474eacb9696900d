/*
 * Holds seven string values with paired getters and setters; nothing is validated, converted or
 * derived, and every field is null until set.
 */
package fendatra.com.networklibrary.entity;

public class IMTokenBean {

    private String Token;
    private String Account;
    /**
     * IsLogin is a String, not a boolean, so a check must compare text, and Boolean.parseBoolean
     * returns true only for "true" ignoring case.
     */
    private String IsLogin;
    /**
     * Token and CookieToken are separate fields; setting one leaves the other unchanged.
     */
    private String CookieToken;
    private String Appkey;
    private String Portrait;
    private String Name;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public String getIsLogin() {
        return IsLogin;
    }

    public void setIsLogin(String IsLogin) {
        this.IsLogin = IsLogin;
    }

    public String getCookieToken() {
        return CookieToken;
    }

    public void setCookieToken(String CookieToken) {
        this.CookieToken = CookieToken;
    }

    public String getAppkey() {
        return Appkey;
    }

    public void setAppkey(String Appkey) {
        this.Appkey = Appkey;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String Portrait) {
        this.Portrait = Portrait;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
