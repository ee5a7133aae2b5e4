// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// the image-processing rules of an upload.
package com.tencent.cos.xml.model.tag.pic;

import java.util.List;

public class PicOperations {
    private final boolean isPicInfo;
    private final List<PicOperationRule> rules;

    public PicOperations(boolean isPicInfo, List<PicOperationRule> rules) {
        this.isPicInfo = isPicInfo;
        this.rules = rules;
    }
}
