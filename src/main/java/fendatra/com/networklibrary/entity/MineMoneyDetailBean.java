/*
 * Wraps a list of MineMoneyDetailListBean items; setList keeps the passed reference and getList
 * returns it, which is null until set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class MineMoneyDetailBean {

    private List<MineMoneyDetailListBean> List;

    public List<MineMoneyDetailListBean> getList() {
        return List;
    }

    public void setList(List<MineMoneyDetailListBean> list) {
        List = list;
    }
}
