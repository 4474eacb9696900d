/*
 * Holds identity card data: a name, a card number, two picture sources, and a gender as a nested
 * IdGenderBean with its own Id and Name. Every member is a plain getter or setter, so nothing
 * checks the card number format or links the two pictures.
 */
package fendatra.com.networklibrary.entity;

//識別身分证信息实体类
public class IdentityCardInfoBean {

    private String IdName;
    /**
     * Gender is an object, not text, so reading its name needs a null check on getIdGender first.
     */
    private IdGenderBean IdGender;
    private String IdCardNo;
    private String IdCardPicSrc1;
    private String IdCardPicSrc2;

    public String getIdName() {
        return IdName;
    }

    public void setIdName(String IdName) {
        this.IdName = IdName;
    }

    public IdGenderBean getIdGender() {
        return IdGender;
    }

    public void setIdGender(IdGenderBean IdGender) {
        this.IdGender = IdGender;
    }

    public String getIdCardNo() {
        return IdCardNo;
    }

    public void setIdCardNo(String IdCardNo) {
        this.IdCardNo = IdCardNo;
    }

    public String getIdCardPicSrc1() {
        return IdCardPicSrc1;
    }

    public void setIdCardPicSrc1(String IdCardPicSrc1) {
        this.IdCardPicSrc1 = IdCardPicSrc1;
    }

    public String getIdCardPicSrc2() {
        return IdCardPicSrc2;
    }

    public void setIdCardPicSrc2(String IdCardPicSrc2) {
        this.IdCardPicSrc2 = IdCardPicSrc2;
    }

    /**
     * Id and Name pair of independent strings, both null until set.
     */
    public static class IdGenderBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
