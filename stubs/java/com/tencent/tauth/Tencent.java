// Stand-in for the QQ open SDK (com.tencent.tauth, qqopensdk, not on Maven Central):
// QQ sign-in. There is no QQ app or QQ server here, so this plain stand-in reports every sign-in
// as failed (onError) and has no sign-in result to hand back.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new UiError(-1, "QQ sign-in is not available", null));
                }
            });
        }
        return -1;
    }

    /** Hands a sign-in result Intent to the listener; no sign-in result ever comes here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
