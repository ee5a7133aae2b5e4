// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// the object storage. This stand-in keeps the objects on the device, under the app's files folder
// in cos/<bucket>/<object key>, since no COS host is reached here.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final Context mContext;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return mContext;
    }

    /** Where the object bucket/cosPath is kept. */
    public File getObjectFile(String bucket, String cosPath) {
        return new File(new File(new File(mContext.getFilesDir(), "cos"), bucket), cosPath);
    }
}
