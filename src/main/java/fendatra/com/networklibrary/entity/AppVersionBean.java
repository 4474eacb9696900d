/*
 * App version record with a version number, version name, update notes and download address, all
 * exposed through getters only.
 */
package fendatra.com.networklibrary.entity;

/**
 * APP版本信息
 */
public class AppVersionBean {

    /**
     * An int rather than a string, so it can be compared numerically with another version number.
     */
    private int Ver;//版本号
    private String Vna;//版本名称
    private String Con;//更新内容
    private String Url;//下载地址

    public int getVer() {
        return Ver;
    }

    public String getVna() {
        return Vna;
    }

    public String getCon() {
        return Con;
    }

    public String getUrl() {
        return Url;
    }
}
