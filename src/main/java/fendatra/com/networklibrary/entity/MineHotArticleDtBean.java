/*
 * Details of one of the user's articles: title, type and tags as id-name pairs, pictures, and an
 * ordered list of content items. Unlike the item in MineSRHouseSourceDtBean, this ContentsBean has
 * setters and is held in an ArrayList, so the content list can be built and edited in place. Both
 * the list and its items are Serializable.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的文章详情
 */
public class MineHotArticleDtBean {

    private String Title;//标题
    private MineSRHouseSourceDtBean.TypeBean Type;//文章类型
    /**
     * One pair holds all tags. Its Id packs several keys separated by commas; for example, "3,7"
     * names two tags, so split on commas to get them.
     */
    private MineSRHouseSourceDtBean.TypeBean CommonTags;//标签，Id为逗号分开的key
    private List<MineSRHouseSourceDtBean.PicsBean> Pics;//图片
    /**
     * Declared as ArrayList rather than List, so the getter returns a type that is known to be
     * Serializable.
     */
    private ArrayList<ContentsBean> Contents;//图文内容

    public String getTitle() {
        return Title;
    }

    public MineSRHouseSourceDtBean.TypeBean getType() {
        return Type;
    }

    public MineSRHouseSourceDtBean.TypeBean getCommonTags() {
        return CommonTags;
    }

    public List<MineSRHouseSourceDtBean.PicsBean> getPics() {
        return Pics;
    }

    public ArrayList<ContentsBean> getContents() {
        return Contents;
    }

    /**
     * 图文内容的一项，Type：1标题 2图片 3正文
     */
    public static class ContentsBean implements Serializable {

        /**
         * Type is a string code, so compare it with "1", "2" or "3" as strings, not ints.
         */
        private String Type;
        private String Text;

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }
}
