// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// told how many bytes of how many have been sent.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
