/*
 * Recognises scanned text. Three regexes classify a string as an APL barcode, as a full QR link
 * carrying numeric mch and bp parameters, or as that parameter string alone. extractCode pulls the
 * trailing letters-and-digits block out of an APL code. Empty or null input is rejected before any
 * regex runs.
 */
package app.permission;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class CodeValidator {
    // APL编码规则: APL/ + 8位数字 + 2位大写字母 + 6位数字
    public static String aplCodePattern = "^APL/([0-9]){8}([A-Z]){2}([0-9]){6}$";
    // 二维码链接规则: 链接 + ?mch=数字&bp=数字
    public static String qrCodePattern = "^http://scan.partner.example/\\?mch=([0-9]){1,20}&bp=([0-9]){1,20}$";
    public static String qrUrlPrefix = "http://scan.partner.example/?";
    // 二维码参数规则: mch=数字&bp=数字
    public static String qrParamPattern = "^mch=([0-9]){1,20}&bp=([0-9]){1,20}$";

    /**
     * 判断字符串是否是 APL 类型的条码
     */
    public static boolean isAplCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Every pattern is anchored with ^ and $, so find() succeeds only when the whole string
        // matches.
        if (Pattern.compile(aplCodePattern).matcher(content).find()) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否是带 mch 和 bp 参数的二维码链接
     */
    public static boolean isQrCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (Pattern.compile(qrCodePattern).matcher(content).find()) {
            return true;
        }
        return false;
    }
    /**
     * 判断字符串是否是 mch 和 bp 参数串
     */
    public static boolean isQrParam(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (Pattern.compile(qrParamPattern).matcher(content).find()) {
            return true;
        }
        return false;
    }

    /**
     * 从APL条码中提取末尾的2位字母和6位数字
     */
    public static String extractCode(String content) {
        if (isAplCode(content)) {
            // "APL/" plus eight digits fills indices 0–11, so 12..19 holds the two letters and six
            // digits: "APL/12345678AB123456" gives "AB123456".
            return content.substring(12, 20);
        }
        return "";
    }
}
