/*
 * Wraps one list of HotArticleListBean entries. The list is held by reference and is null until
 * set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class HotArticleBean {

    private List<HotArticleListBean> List;

    public List<HotArticleListBean> getList() {
        return List;
    }

    public void setList(List<HotArticleListBean> List) {
        this.List = List;
    }


}
