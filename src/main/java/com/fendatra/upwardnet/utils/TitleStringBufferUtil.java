/*
 * Builds a listing title by joining seven parts in a fixed order, with no separator.
 */
package com.fendatra.upwardnet.utils;

/**
 * 标题拼接
 */
public class TitleStringBufferUtil {

    public static String titleStringBuffer(String area,String community,String acreage,String model,String toward,String decorate,String floor) {
        // A null part is appended as the text "null".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(area);
        stringBuffer.append(community);
        stringBuffer.append(acreage);
        stringBuffer.append(model);
        stringBuffer.append(toward);
        stringBuffer.append(decorate);
        stringBuffer.append(floor);

        return stringBuffer.toString();
    }
}
