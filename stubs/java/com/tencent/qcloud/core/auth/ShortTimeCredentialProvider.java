// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// credentials from a fixed key pair, valid for keyDuration seconds. The local stand-in service signs nothing.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
    }
}
