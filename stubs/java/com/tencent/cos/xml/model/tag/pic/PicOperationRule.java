// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// one image-processing rule and the name of its output.
package com.tencent.cos.xml.model.tag.pic;

public class PicOperationRule {
    private final String fileId;
    private final String rule;

    public PicOperationRule(String fileId, String rule) {
        this.fileId = fileId;
        this.rule = rule;
    }
}
