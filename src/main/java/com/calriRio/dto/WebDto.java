/*
 * Response item for web content: the details html is a public field, and info is a list of entries
 * that each hold one content string.
 */
package com.calriRio.dto;

import java.util.List;

/**
 * 网页内容：产品/套餐详情的 html 在 details，其他的在 info 的 content
 */
public class WebDto {

    public String details;

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
