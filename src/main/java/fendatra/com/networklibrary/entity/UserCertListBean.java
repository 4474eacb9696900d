/*
 * Holds one certificate entry: a String Type, an IsCert flag that reads false until set, and a
 * picture source string, each with a plain getter and setter.
 */
package fendatra.com.networklibrary.entity;

public class UserCertListBean {

    private String Type;
    private boolean IsCert;
    private String PicSrc;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public boolean isIsCert() {
        return IsCert;
    }

    public void setIsCert(boolean IsCert) {
        this.IsCert = IsCert;
    }

    public String getPicSrc() {
        return PicSrc;
    }

    public void setPicSrc(String PicSrc) {
        this.PicSrc = PicSrc;
    }
}
