/*
 * Receives vivo push callbacks. The registration id is only logged, and the notification click
 * callback is empty.
 */
package com.solsaro.palmerp.receiver;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.network.Logger;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    private static final String TAG = VIVOPushMessageReceiverImpl.class.getSimpleName();

    private static String regId = "";

    @Override
    public void onReceiveRegId(Context context, String _regId) {
        // 显示客户端的注册状态
        Logger.info("vivopush onReceiveRegId = " + _regId);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
