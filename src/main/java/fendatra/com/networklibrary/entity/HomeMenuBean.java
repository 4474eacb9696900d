/*
 * Describes one menu item: an IsH5 flag, a name, a URL, an icon string, a parameter string and an
 * int DrawableResure. The fields can be filled through the full constructor or through individual
 * setters. Every field is a primitive or a String, so the Serializable instances need no extra
 * serialization code.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;

public class HomeMenuBean implements Serializable {
    private boolean IsH5;
    private String Name;
    private String Url;
    private String Icon;
    private String Parameter;
    private int DrawableResure;

    /**
     * Leaves IsH5 false, DrawableResure 0 and the Strings null.
     */
    public HomeMenuBean() {
    }

    /**
     * Arguments follow field order. Swapping url and icon still compiles, because both are
     * Strings.
     */
    public HomeMenuBean(boolean isH5, String name, String url, String icon, String parameter,
                        int drawableResure) {
        IsH5 = isH5;
        Name = name;
        Url = url;
        Icon = icon;
        Parameter = parameter;
        DrawableResure = drawableResure;
    }

    public boolean isH5() {
        return IsH5;
    }

    public void setH5(boolean h5) {
        IsH5 = h5;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    public int getDrawableResure() {
        return DrawableResure;
    }

    public void setDrawableResure(int drawableResure) {
        DrawableResure = drawableResure;
    }
}
