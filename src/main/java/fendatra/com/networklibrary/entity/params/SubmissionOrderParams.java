/*
 * Holds the fields of an order submission as mutable bean properties: an int type code, several
 * string ids, a string quantity and a list of GetOrderInfoParams items. The field comments say
 * which fields apply to which type. The class itself enforces no combination and performs no
 * checks.
 */
package fendatra.com.networklibrary.entity.params;

import java.util.List;

/**
 * 提交订单参数
 */
public class SubmissionOrderParams {

    //参数类型    (0购物车生成订单、1直接购买、2拼团1发起方，3箱购类型)
    private int type;
    //拼团id
    private String groupBuyId;
    //地址id
    private String addrId;
    //购物车勾选id
    private String carItemIds;
    //skuid   /组合商品Id
    private String id;
    //微信留言
    private String leaveWord;
    //数量   /组合商品数量
    private String qty;

    /**
     * Stays null until set, and the getter returns this same reference, so a caller's edits are
     * shared with the bean.
     */
    private List<GetOrderInfoParams> saleSkuViews;

    public List<GetOrderInfoParams> getSaleSkuViews() {
        return saleSkuViews;
    }

    public void setSaleSkuViews(List<GetOrderInfoParams> saleSkuViews) {
        this.saleSkuViews = saleSkuViews;
    }

    /**
     * An unset type also reads as 0, so it matches the first case listed in the field comment.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getCarItemIds() {
        return carItemIds;
    }

    public void setCarItemIds(String carItemIds) {
        this.carItemIds = carItemIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }

    public String getQty() {
        return qty;
    }

    /**
     * Quantity is kept as text, so callers must parse it before computing with it; nothing here
     * checks that it is numeric.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }
}
