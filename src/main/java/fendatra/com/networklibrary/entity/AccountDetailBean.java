/*
 * Account details with name, avatar, gender flag, ID number, phone, and city and area as id-name
 * pairs in the nested TypeBean. All fields are read through getters only.
 */
package fendatra.com.networklibrary.entity;

/**
 * 账户详情
 */
public class AccountDetailBean {

    private String Name;//姓名
    private String PicSrc;//头像
    private boolean Gender;//性别 true男 false女
    private String IdCardNo;//身份证号
    private String Tel1;//手机号
    private TypeBean City;//城市
    private TypeBean Area;//区域

    public String getName() {
        return Name;
    }

    public String getPicSrc() {
        return PicSrc;
    }

    /**
     * Per the field comment, true means male and false female. A boolean field defaults to false
     * if nothing sets it.
     */
    public boolean isGender() {
        return Gender;
    }

    public String getIdCardNo() {
        return IdCardNo;
    }

    public String getTel1() {
        return Tel1;
    }

    public TypeBean getCity() {
        return City;
    }

    public TypeBean getArea() {
        return Area;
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
