/*
 * Integer message codes: six consecutive values starting at MSG_START, plus a separate custom
 * code.
 */
package com.fendatra.upwardnet.commom;

public class MessageConst {

    public static final int MSG_START = 0;
    public static final int MSG_STOP = MSG_START + 1;
    public static final int MSG_REFRESH = MSG_START + 2;
    public static final int MSG_LOAD = MSG_START + 3;
    public static final int MSG_SLIDE = MSG_START + 4;
    public static final int MSG_DOWNLOAD = MSG_START + 5;
    public static final int MSG_COMPLETE = MSG_START + 6;

    /**
     * Sits well above MSG_START + 6, so custom codes stay clear of the consecutive block.
     */
    public static final int MSG_CUSTOME = 1000;

}
