// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// supplies the credentials requests are signed with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
