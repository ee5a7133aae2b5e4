// Stand-in for the ipaynow (现在支付) payment plugin (vendor jar, not on Maven Central; the package names are the ones the app uses):
// starts payments. There is no payment service here: every payment is answered as not paid
// (respCode "01", failed) on the UI thread.
package payplugin;

import android.app.Activity;

import loading.LoadingDialog;
import paycallback.IpaynowResultListener;
import payresult.IpaynowTransResult;

public class IpaynowPluginManager {
    private static final IpaynowPluginManager INSTANCE = new IpaynowPluginManager();
    private Activity mActivity;
    private LoadingDialog mLoadingDialog;
    private IpaynowResultListener mResultListener;

    private IpaynowPluginManager() {
    }

    public static IpaynowPluginManager getInstance() {
        return INSTANCE;
    }

    public IpaynowPluginManager init(Activity activity) {
        mActivity = activity;
        mLoadingDialog = new LoadingDialog(activity);
        return this;
    }

    public LoadingDialog getLoadingDialog() {
        return mLoadingDialog;
    }

    public IpaynowPluginManager setLoadingDialog(LoadingDialog dialog) {
        mLoadingDialog = dialog;
        return this;
    }

    public IpaynowPluginManager setResultReceiver(IpaynowResultListener listener) {
        mResultListener = listener;
        return this;
    }

    /** Pays the order described by the signed parameter string; the answer is always "not paid". */
    public void pay(String parameters) {
        final IpaynowResultListener listener = mResultListener;
        if (listener == null || mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IpaynowTransResult result = new IpaynowTransResult();
                result.respCode = "01";
                result.errorCode = "-1";
                result.respMsg = "支付服务不可用，未支付";
                listener.onIpaynowTransResult(result);
            }
        });
    }
}
