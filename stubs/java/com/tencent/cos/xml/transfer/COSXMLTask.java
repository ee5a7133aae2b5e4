// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// a running transfer and its listeners. A result that comes before its listener is set is handed over
// when the listener is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * Reports a failure with a null service exception every time, unlike the COS SDK, whose onFail
 * carries a CosXmlServiceException when the service itself rejects the request.
 */
public abstract class COSXMLTask {
    private CosXmlProgressListener mProgressListener;
    private CosXmlResultListener mResultListener;
    private boolean mFinished;
    private CosXmlRequest mRequest;
    private CosXmlResult mResult;
    private CosXmlClientException mClientException;

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        mProgressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            mResultListener = listener;
            if (!mFinished) {
                return;
            }
        }
        deliver(listener);
    }

    protected void progress(long complete, long target) {
        CosXmlProgressListener listener;
        synchronized (this) {
            listener = mProgressListener;
        }
        if (listener != null) {
            listener.onProgress(complete, target);
        }
    }

    protected void finish(CosXmlRequest request, CosXmlResult result, CosXmlClientException clientException) {
        CosXmlResultListener listener;
        synchronized (this) {
            mFinished = true;
            mRequest = request;
            mResult = result;
            mClientException = clientException;
            listener = mResultListener;
        }
        if (listener != null) {
            deliver(listener);
        }
    }

    private void deliver(CosXmlResultListener listener) {
        if (mResult != null) {
            listener.onSuccess(mRequest, mResult);
        } else {
            listener.onFail(mRequest, mClientException, (CosXmlServiceException) null);
        }
    }
}
