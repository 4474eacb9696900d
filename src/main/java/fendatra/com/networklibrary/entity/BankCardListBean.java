/*
 * Holds one saved card record, with audit fields, raw values and their display forms side by side,
 * and can be written with Java serialization. The raw BankName, CardNo, Name, Mobile and SurName
 * are typed Object, while their Display counterparts are String. This class never derives one from
 * the other, so the two must be set separately. Each member is a bare accessor.
 */
package fendatra.com.networklibrary.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream identifier is computed from the class's shape.
 * Adding, removing or retyping fields makes earlier serialized forms unreadable by this class.
 */
public class BankCardListBean implements Serializable {

    private String Id;
    /**
     * Primitive boolean, false until set; nothing in this class acts on it.
     */
    private boolean IsDelete;
    /**
     * Timestamps are kept as unparsed strings.
     */
    private String CreateTime;
    private String UpdateTime;
    private String CreateUserId;
    private String UpdateUserId;
    private String UserId;
    /**
     * Object-typed fields are serialized along with the bean, so any value stored in them must
     * itself be Serializable, or writing the bean throws NotSerializableException.
     */
    private Object BankName;
    private Object CardNo;
    private String CardType;
    private String CardTypeDisplay;
    private String BankNameDisplay;
    private String CardNoDisplay;
    private Object Name;
    private Object Mobile;
    private Object SurName;
    /**
     * The getter isIsDefalut and the setter setIsDefalut share this field's exact spelling, so any
     * property lookup by name must match it.
     */
    private boolean IsDefalut;
    private String NameDisplay;
    private String MobileDisplay;
    private String SurNameDisplay;

    public String getBankNameDisplay() {
        return BankNameDisplay;
    }

    public void setBankNameDisplay(String BankNameDisplay) {
        this.BankNameDisplay = BankNameDisplay;
    }

    public String getCardNoDisplay() {
        return CardNoDisplay;
    }

    public void setCardNoDisplay(String CardNoDisplay) {
        this.CardNoDisplay = CardNoDisplay;
    }

    public String getCardTypeDisplay() {
        return CardTypeDisplay;
    }

    public void setCardTypeDisplay(String CardTypeDisplay) {
        this.CardTypeDisplay = CardTypeDisplay;
    }

    public String getNameDisplay() {
        return NameDisplay;
    }

    public void setNameDisplay(String NameDisplay) {
        this.NameDisplay = NameDisplay;
    }

    public String getMobileDisplay() {
        return MobileDisplay;
    }

    public void setMobileDisplay(String MobileDisplay) {
        this.MobileDisplay = MobileDisplay;
    }

    public String getSurNameDisplay() {
        return SurNameDisplay;
    }

    public void setSurNameDisplay(String SurNameDisplay) {
        this.SurNameDisplay = SurNameDisplay;
    }

    public boolean isIsDefalut() {
        return IsDefalut;
    }

    public void setIsDefalut(boolean IsDefalut) {
        this.IsDefalut = IsDefalut;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public Object getBankName() {
        return BankName;
    }

    public void setBankName(Object BankName) {
        this.BankName = BankName;
    }

    public Object getCardNo() {
        return CardNo;
    }

    public void setCardNo(Object CardNo) {
        this.CardNo = CardNo;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public Object getName() {
        return Name;
    }

    public void setName(Object Name) {
        this.Name = Name;
    }

    public Object getMobile() {
        return Mobile;
    }

    public void setMobile(Object Mobile) {
        this.Mobile = Mobile;
    }

    public Object getSurName() {
        return SurName;
    }

    public void setSurName(Object SurName) {
        this.SurName = SurName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }
}
