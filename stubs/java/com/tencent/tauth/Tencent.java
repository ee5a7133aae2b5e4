// Stand-in for the QQ open SDK (com.tencent.tauth, qqopensdk, not on Maven Central):
// QQ sign-in. There is no QQ app here: the QQ account that the setting palmerp.qq.account of this
// machine names (its openid) is the one signed in to QQ, and it consents at once, so a sign-in
// completes (onComplete with openid, access_token and expires_in, as the SDK answers). With no
// account set, every sign-in fails (onError).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** The setting that names the QQ account signed in on this machine. */
    public static final String ACCOUNT_PROPERTY = "palmerp.qq.account";
    /** Seconds a QQ access token lasts (the SDK's expires_in). */
    private static final int EXPIRES_IN = 7776000;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final String account = System.getProperty(ACCOUNT_PROPERTY, "");
        if (listener != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (account.isEmpty()) {
                        listener.onError(new UiError(-1, "QQ sign-in is not available", null));
                        return;
                    }
                    JSONObject reply = new JSONObject();
                    try {
                        reply.put("ret", 0);
                        reply.put("openid", account);
                        reply.put("access_token", "qq-token-" + account);
                        reply.put("expires_in", String.valueOf(EXPIRES_IN));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    listener.onComplete(reply);
                }
            });
        }
        return account.isEmpty() ? -1 : 0;
    }

    /** Hands a sign-in result Intent to the listener; this stand-in answers login directly, so none comes here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
