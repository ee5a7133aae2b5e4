// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// the outcome of a request; accessUrl is where the object can be read.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
