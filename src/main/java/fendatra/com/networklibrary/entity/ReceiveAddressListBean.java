/*
 * Delivery address entry with an id, contact name, phone, address text and a default flag. It
 * implements Serializable.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;

/**
 * 收货地址
 */
public class ReceiveAddressListBean implements Serializable {

    private String Id;
    private String ContractDisplay;//联系人
    private String ContactMobileDisplay;//联系电话
    private String AddressDisplay;//地址
    /**
     * A string, not a boolean: compare it with "1" to test for the default address.
     */
    private String Isdefault;//1为默认地址

    public String getId() {
        return Id;
    }

    public String getContractDisplay() {
        return ContractDisplay;
    }

    public String getContactMobileDisplay() {
        return ContactMobileDisplay;
    }

    public String getAddressDisplay() {
        return AddressDisplay;
    }

    public String getIsdefault() {
        return Isdefault;
    }
}
