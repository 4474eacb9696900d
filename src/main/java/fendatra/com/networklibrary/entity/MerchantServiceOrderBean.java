/*
 * Wraps a list of NiceGoodsOrderListBean items; setList stores the given reference and getList
 * returns it, which is null until set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class MerchantServiceOrderBean {

    private List<NiceGoodsOrderListBean> List;

    public List<NiceGoodsOrderListBean> getList() {
        return List;
    }

    public void setList(List<NiceGoodsOrderListBean> list) {
        List = list;
    }
}
