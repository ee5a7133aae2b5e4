// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// stores the content of a local Uri as an object.
package com.tencent.cos.xml.model.object;

import android.net.Uri;

import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperations;

public class PutObjectRequest extends CosXmlRequest {
    private final Uri mUri;
    private PicOperations mPicOperations;

    public PutObjectRequest(String bucket, String cosPath, Uri uri) {
        super(bucket, cosPath);
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

    /** Image processing COS would run after the upload; the stored object itself is the original. */
    public void setPicOperations(PicOperations picOperations) {
        mPicOperations = picOperations;
    }
}
