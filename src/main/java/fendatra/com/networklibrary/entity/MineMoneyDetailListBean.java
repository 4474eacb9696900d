/*
 * One funds-detail entry: its type as an id-name pair, plus the time and amount.
 */
package fendatra.com.networklibrary.entity;

/**
 * 资金明细的一条
 */
public class MineMoneyDetailListBean {

    private TypeBean Type;//类型
    /**
     * Time is a string, kept exactly as received, with no parsing here.
     */
    private String UpdateTime;//时间
    /**
     * The amount is a string, so any sum or comparison needs parsing first.
     */
    private String Price;//金额

    public TypeBean getType() {
        return Type;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getPrice() {
        return Price;
    }

    /**
     * id和名称
     */
    public static class TypeBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
