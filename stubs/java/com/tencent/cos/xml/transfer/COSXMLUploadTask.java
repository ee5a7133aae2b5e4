// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// an upload: copies the Uri's content into the local object store and answers the object's file URL.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies each upload into a local file on a thread of its own and answers a file URL, where the
 * COS SDK sends the object to the bucket over the network and answers its URL there; the request's
 * image-processing rules are never applied here.
 */
public class COSXMLUploadTask extends COSXMLTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final CosXmlService mService;
    private final PutObjectRequest mRequest;

    COSXMLUploadTask(CosXmlService service, PutObjectRequest request) {
        mService = service;
        mRequest = request;
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "cos-upload").start();
    }

    private void upload() {
        File target = mService.getObjectFile(mRequest.getBucket(), mRequest.getCosPath());
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new java.io.IOException("cannot create " + dir);
            }
            long total = sizeOf(mRequest.getUri());
            long done = 0;
            try (InputStream in = mService.getContext().getContentResolver().openInputStream(mRequest.getUri());
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    throw new java.io.IOException("cannot read " + mRequest.getUri());
                }
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    progress(done, total < 0 ? done : total);
                }
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = Uri.fromFile(target).toString();
            finish(mRequest, result, null);
        } catch (Exception e) {
            target.delete();
            finish(mRequest, null, new CosXmlClientException(-1, "upload failed: " + e.getMessage(), e));
        }
    }

    private long sizeOf(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        try (android.content.res.AssetFileDescriptor fd =
                     mService.getContext().getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd == null ? -1 : fd.getLength();
        } catch (Exception e) {
            return -1;
        }
    }
}
