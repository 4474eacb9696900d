/*
 * Holds one list entry: an Id and ShopId, a title, four display lines, two highlight strings, a
 * picture source with a picture-or-video flag and count text, and three type tags, each with its
 * own display text. Every accessor reads or writes its field directly, with no checks. The class
 * also exposes six public int constants, TYPE1 to TYPE6, equal to 1 through 6.
 */
package fendatra.com.networklibrary.entity;

public class GuessLikeListBean {
    /**
     * These are compile-time constants, so they are inlined into any class that reads them.
     * Changing a value here takes effect only after those classes are recompiled.
     */
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3 = 3;
    public static final int TYPE4 = 4;
    public static final int TYPE5 = 5;
    public static final int TYPE6 = 6;

    private String Id;
    private String ShopId;
    private String Title;
    private String Line1Display;
    private String Line2Display;
    private String Line3Display;
    private String Line4Display;
    private String HighLight2Display;
    private String HighLightDisplay;
    private String PicSrc;
    /**
     * PicOrVideo is a primitive boolean, so it reads false until set and has no separate "unknown"
     * state.
     */
    private boolean PicOrVideo;
    private String PicCountDisplay;
    /**
     * By name, TypeTag, TypeTag2 and TypeTag3 pair with TypeTagDisplay, TypeTagDisplay2 and
     * TypeTagDisplay3. The pairs are separate fields, and nothing keeps a tag and its display text
     * in step.
     */
    private String TypeTag;
    private String TypeTag2;
    private String TypeTagDisplay;
    private String TypeTagDisplay2;
    private String TypeTag3;
    private String TypeTagDisplay3;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTypeTagDisplay() {
        return TypeTagDisplay;
    }

    public void setTypeTagDisplay(String typeTagDisplay) {
        TypeTagDisplay = typeTagDisplay;
    }

    public String getTypeTagDisplay2() {
        return TypeTagDisplay2;
    }

    public void setTypeTagDisplay2(String typeTagDisplay2) {
        TypeTagDisplay2 = typeTagDisplay2;
    }

    public String getTypeTagDisplay3() {
        return TypeTagDisplay3;
    }

    public void setTypeTagDisplay3(String typeTagDisplay3) {
        TypeTagDisplay3 = typeTagDisplay3;
    }

    public String getTypeTag() {
        return TypeTag;
    }

    public void setTypeTag(String typeTag) {
        TypeTag = typeTag;
    }

    public String getTypeTag2() {
        return TypeTag2;
    }

    public void setTypeTag2(String typeTag2) {
        TypeTag2 = typeTag2;
    }

    public String getTypeTag3() {
        return TypeTag3;
    }

    public void setTypeTag3(String typeTag3) {
        TypeTag3 = typeTag3;
    }

    public String getHighLightDisplay() {
        return HighLightDisplay;
    }

    public void setHighLightDisplay(String highLightDisplay) {
        HighLightDisplay = highLightDisplay;
    }

    public String getHighLight2Display() {
        return HighLight2Display;
    }

    /**
     * Despite the parameter name highLightDisplay, this setter writes HighLight2Display.
     * HighLightDisplay is set only through setHighLightDisplay, so the two highlight strings never
     * overwrite each other.
     */
    public void setHighLight2Display(String highLightDisplay) {
        this.HighLight2Display = highLightDisplay;
    }

    /**
     * The four LineNDisplay fields are independent: a null Line1Display does not move Line2Display
     * up.
     */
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

    public String getLine3Display() {
        return Line3Display;
    }

    public void setLine3Display(String Line3Display) {
        this.Line3Display = Line3Display;
    }

    public String getLine4Display() {
        return Line4Display;
    }

    public void setLine4Display(String Line4Display) {
        this.Line4Display = Line4Display;
    }

    public String getPicSrc() {
        return PicSrc;
    }

    public void setPicSrc(String PicSrc) {
        this.PicSrc = PicSrc;
    }

    public boolean isPicOrVideo() {
        return PicOrVideo;
    }

    public void setPicOrVideo(boolean PicOrVideo) {
        this.PicOrVideo = PicOrVideo;
    }

    public String getPicCountDisplay() {
        return PicCountDisplay;
    }

    public void setPicCountDisplay(String PicCountDisplay) {
        this.PicCountDisplay = PicCountDisplay;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }
}
