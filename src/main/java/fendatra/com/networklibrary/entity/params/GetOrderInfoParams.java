/*
 * Request parameter for one order item: a SKU id and a quantity, both strings with getters and
 * setters.
 */
package fendatra.com.networklibrary.entity.params;

/**
 * 订单商品参数
 */
public class GetOrderInfoParams {

    private String id;//skuid
    /**
     * The quantity is a string, so callers convert numbers, for example with String.valueOf(2).
     */
    private String qty;//数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
