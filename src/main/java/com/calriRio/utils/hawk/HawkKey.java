/*
 * Shared string keys for a key-value store, collected in one interface so every reader and writer
 * uses the same spelling.
 */
package com.calriRio.utils.hawk;

public interface HawkKey {
    String HEARD_URL = "heard_url";

    /**
     * Constant names and stored strings differ here and below; a lookup matches only the exact
     * string value, so changing one strands data saved under the old key.
     */
    String USER_INFO = "hawk_logindto";

    String OWID = "owId";
    String ShopId = "ShopId";
    String REID = "REID";
    String COOKIE_TOKEN = "cookieToken";

    String LATITUDE = "LATITUDE";
    String LONGITUDE = "LONGITUDE";


    String ALL_TYPE_GROUP = "ALL_TYPE_GROUP";
    String HOME_DATA = "HOME_DATA";
    String SEARCH_HISTORY_DATA = "SEARCH_HISTORY_DATA";
    String HOME_BANNER = "HOME_BANNER";
    String DEFAULT_CITY_ID = "DEFAULT_CITY_ID";
    String DEFAULT_CITY_NAME = "DEFAULT_CITY_NAME";

    String FIRST_INSTALL = "app_is_first_install";

    //保存客服电话
    String CustomerServicePhoneNumbers = "hawk_customer_service_phone_numbers";


    String PHONE = "hawk_phone";
    String PASSWORD = "hawk_password";
    //    User user_id
    String USER_ID = "hawk_user_id";
    String SID = "hawk_session_sid";
    String LOGINBEAN = "LOGINBEAN";
    String HAS_LOGIN = "hawk_has_login";
}
