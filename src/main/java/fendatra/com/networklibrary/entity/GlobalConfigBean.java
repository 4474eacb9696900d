/*
 * Serializable holder for one value, CustomerServicePhone. The value is null until set and is
 * stored unchecked.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;

public class GlobalConfigBean implements Serializable{
    private String CustomerServicePhone;

    public String getCustomerServicePhone() {
        return CustomerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        CustomerServicePhone = customerServicePhone;
    }
}
