/*
 * Holds four counts as strings with plain getters and setters; Integer.parseInt throws
 * NumberFormatException on null or non-numeric text, so guard before parsing one.
 */
package fendatra.com.networklibrary.entity;

public class MineDataBean {

    /**
     * Each count is independent; nothing here sums or cross-checks them.
     */
    private String ViewCount;
    private String CollectCount;
    private String FocusCount;
    private String RateCount;

    public String getViewCount() {
        return ViewCount;
    }

    public void setViewCount(String ViewCount) {
        this.ViewCount = ViewCount;
    }

    public String getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(String CollectCount) {
        this.CollectCount = CollectCount;
    }

    public String getFocusCount() {
        return FocusCount;
    }

    public void setFocusCount(String FocusCount) {
        this.FocusCount = FocusCount;
    }

    public String getRateCount() {
        return RateCount;
    }

    public void setRateCount(String RateCount) {
        this.RateCount = RateCount;
    }
}
