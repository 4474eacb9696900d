/*
 * Holds a String Key and a double Amount, each returned exactly as its setter last stored it.
 */
package fendatra.com.networklibrary.entity;

public class OrderIdBean {

    private String Key;
    private double Amount;

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }
}
