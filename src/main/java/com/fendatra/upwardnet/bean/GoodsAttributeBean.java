/*
 * One spec row used by both the goods and the service spec lists. Each value is kept as the typed
 * string, unparsed, and the service list never binds inventory.
 */
package com.fendatra.upwardnet.bean;

/**
 * 商品/服务规格
 */
public class GoodsAttributeBean {

    private String name;//规格
    private String price;//价格
    private String inventory;//库存

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }
}
