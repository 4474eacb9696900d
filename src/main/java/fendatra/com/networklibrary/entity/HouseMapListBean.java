/*
 * Carries one map entry as five strings with plain getters and setters and no derived values.
 */
package fendatra.com.networklibrary.entity;

public class HouseMapListBean {

    private String NameDisplay;
    /**
     * Count and CountDisplay are stored separately; setting one never updates the other.
     */
    private String Count;
    private String CountDisplay;
    /**
     * Coordinates are text; Double.parseDouble throws NullPointerException on a null value and
     * NumberFormatException on non-numeric text, so guard before converting.
     */
    private String Latitude;
    private String Longitude;

    public String getNameDisplay() {
        return NameDisplay;
    }

    public void setNameDisplay(String NameDisplay) {
        this.NameDisplay = NameDisplay;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getCountDisplay() {
        return CountDisplay;
    }

    public void setCountDisplay(String CountDisplay) {
        this.CountDisplay = CountDisplay;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }
}
