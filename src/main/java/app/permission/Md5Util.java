/*
 * Turns a string into its MD5 digest as 32 lowercase hex characters, and returns an empty string
 * for null or empty input.
 */
package app.permission;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 对字符进行MD5 32位加密
     */
    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        //加密后的字符串
        String encodeStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] byteDigest = messageDigest.digest(text.getBytes());
            for (byte b : byteDigest) {
                // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
                // "ffffffff". A single-digit result such as "a" is padded to "0a".
                String shaHex = Integer.toHexString(b & 0xFF);
                if (shaHex.length() == 1)
                    encodeStr += "0";
                encodeStr += shaHex;
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }
}
