package app.config;

/**
 * 支付报文密钥设置. 代码中没有密钥, 由接入方设置; 未设置时为 null, 加密失败, 请求按超时处理
 */
public class KeyConfig {

    private static byte[] key;

    public static byte[] getKey() {
        return key;
    }

    public static void setKey(byte[] value) {
        key = value;
    }
}
