/*
 * Nearby-facility row for a map view: an icon, a title and a distance description, all with
 * getters and setters.
 */
package fendatra.com.networklibrary.entity;

/**
 * 地图周边配套（图标、名称、距离描述）
 */
public class MapBottomBean {

    /**
     * Despite its name, ImgPath is an int, so it holds a number rather than a path string.
     */
    private int ImgPath;
    private String Title;
    private String Des;

    public int getImgPath() {
        return ImgPath;
    }

    public void setImgPath(int imgPath) {
        ImgPath = imgPath;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String des) {
        Des = des;
    }
}
