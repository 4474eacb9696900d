package fendatra.com.networklibrary.entity;

import java.io.Serializable;

/**
 * 我的文章详情
 */
public class MineHotArticleDtBean {


    /**
     * 图文内容的一项，Type：1标题 2图片 3正文
     */
    public static class ContentsBean implements Serializable {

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
