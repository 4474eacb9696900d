/*
 * Hashes a string with MD5 over its default-charset bytes and renders the 16-byte digest as 32
 * lowercase hex characters, returning null if MD5 is unavailable.
 */
package com.calriRio.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class EncipherUtils {

    public static String toMd5(String s){
        String md5= null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("md5");
            messageDigest.update(s.getBytes());
            byte[] md5value = messageDigest.digest();
            md5 = toHexString(md5value);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }

    private static String toHexString(byte[] md5value) {
        StringBuilder stringBuilder = new StringBuilder();
        for(int i=0;i<md5value.length;i++){
            byte b = md5value[i];
            int v= b &0xff;
            // Pads single-digit values so each byte takes two characters; 0x0a becomes "0a" and -1
            // (0xff) becomes "ff".
            if(v<16){
                stringBuilder.append("0");
            }
            stringBuilder.append(Integer.toHexString(v));
        }
        System.out.println("len="+stringBuilder.toString().length());
        return stringBuilder.toString().toLowerCase();
    }
}
