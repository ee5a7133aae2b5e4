package app.config;

/**
 * 整型配置
 */
public class IntConstants {

    /**
     * 腾讯云通信 SDKAppID; 真实值不在代码中, 使用前需配置
     */
    public static final int SDK_APP_ID = 0;
}
