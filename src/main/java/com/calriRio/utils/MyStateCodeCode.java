/*
 * String response codes compared by value: "1" is success, "2" asks for login, and the negative
 * values or "--" mark failures.
 */
package com.calriRio.utils;

public interface MyStateCodeCode {
    //正常返回
    String SUCCESS = "1";
    //服务繁忙错误(系统维护中)
    String THE_SERVER_IS_BUSY_CODE = "-10000";
    //连接服务器超时
    String CONNECTION_TO_SERVER_TIMED_OUT_CODE = "-12";
    //网络断开
    String DISCONNECT_THE_NETWORK_CODE = "-11";
    //网络访问失败
    String NETWORK_FAIL_CODE = "-1";
    //未知错误
    String UNKNOWN_ERROR_CODE = "--";
    //需要登录
    String NEED_TO_LOGIN_CODE = "2";
}
