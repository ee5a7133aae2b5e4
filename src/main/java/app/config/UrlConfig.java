/*
 * Static holder for two addresses, set and read through plain accessors; the last setter call wins
 * and no check is made on the value.
 */
package app.config;

/**
 * 支付请求地址设置. 代码中没有地址, 由接入方设置; 未设置时为 null, 请求按超时处理
 */
public class UrlConfig {

    private static String requestUrl;

    private static String sk001Url;

    public static String getRequestUrl() {
        return requestUrl;
    }

    public static void setRequestUrl(String url) {
        requestUrl = url;
    }

    public static String getSk001Url() {
        return sk001Url;
    }

    public static void setSk001Url(String url) {
        sk001Url = url;
    }
}
