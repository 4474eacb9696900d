/*
 * Stores a count and a list of record rows, each row being a plain bean with getters and setters.
 * Fields typed Object accept any assigned value, whether a string, a number, a nested object or
 * null, so callers must check the runtime type before casting. Nothing is validated or defaulted,
 * and a list that is never set stays null rather than empty.
 */
package fendatra.com.networklibrary.entity.params;

import java.util.List;

public class InComeListBean {

    /**
     * Typed Object, so it may hold a number, a string or null; cast only after an instanceof
     * check.
     */
    private Object count;
    /**
     * Stays null until set, so code that iterates it should treat null the same as an empty list.
     */
    private List<BalancePaymentsRecordsViewsBean> balancePaymentsRecordsViews;

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it also change this
     * bean.
     */
    public List<BalancePaymentsRecordsViewsBean> getBalancePaymentsRecordsViews() {
        return balancePaymentsRecordsViews;
    }

    public void setBalancePaymentsRecordsViews(List<BalancePaymentsRecordsViewsBean> balancePaymentsRecordsViews) {
        this.balancePaymentsRecordsViews = balancePaymentsRecordsViews;
    }

    /**
     * A single record row; because the class is static, it can be created without an enclosing
     * InComeListBean instance.
     */
    public static class BalancePaymentsRecordsViewsBean {
        /**
         * createTime is a long and createTimeStr is separate text; setting one never updates the
         * other.
         */
        private long createTime;
        private String createTimeStr;
        private String headPhoto;
        private String id;
        private String incomeId;
        private String name;
        /**
         * paymentAmount is text while cashAmount is an int, so arithmetic needs paymentAmount
         * parsed first; neither value is derived from the other.
         */
        private String paymentAmount;
        private String roType;
        /**
         * The fields from here through withdrawalState are typed Object, so each may hold any
         * assigned value, including null.
         */
        private Object auditor;
        private Object bankAccount;
        private Object billId;
        private Object city;
        private Object indent;
        private Object paymentType;
        private Object phone;
        private Object remark;
        private Object reviewTime;
        private Object sex;
        private Object uiId;
        private Object withdrawalState;
        /**
         * As an int it defaults to 0 when never set, so an unset value cannot be told apart from a
         * real zero.
         */
        private int cashAmount;

        public String getIncomeId() {
            return incomeId;
        }

        public void setIncomeId(String incomeId) {
            this.incomeId = incomeId;
        }

        public Object getUiId() {
            return uiId;
        }

        public void setUiId(Object uiId) {
            this.uiId = uiId;
        }

        public Object getIndent() {
            return indent;
        }

        public void setIndent(Object indent) {
            this.indent = indent;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public Object getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Object paymentType) {
            this.paymentType = paymentType;
        }

        public int getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(int cashAmount) {
            this.cashAmount = cashAmount;
        }

        /**
         * Returns 0 if never set, since long fields default to zero.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getWithdrawalState() {
            return withdrawalState;
        }

        public void setWithdrawalState(Object withdrawalState) {
            this.withdrawalState = withdrawalState;
        }

        public Object getAuditor() {
            return auditor;
        }

        public void setAuditor(Object auditor) {
            this.auditor = auditor;
        }

        public Object getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(Object reviewTime) {
            this.reviewTime = reviewTime;
        }

        public Object getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(Object bankAccount) {
            this.bankAccount = bankAccount;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getBillId() {
            return billId;
        }

        public void setBillId(Object billId) {
            this.billId = billId;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoType() {
            return roType;
        }

        public void setRoType(String roType) {
            this.roType = roType;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
