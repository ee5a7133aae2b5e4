package com.solsaro.palmerp.receiver;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import common.Logger;

/**
 * Every callback only logs; no message is shown, no token is saved and no error is retried.
 */
public class HUAWEIHmsMessageService extends HmsMessageService {

    @Override
    public void onMessageDelivered(String msgId, Exception exception) {
        Logger.log("huawei onMessageDelivered msgId=" + msgId);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Logger.log("huawei onMessageReceived message=" + message);
    }

    @Override
    public void onMessageSent(String msgId) {
        Logger.log("huawei onMessageSent msgId=" + msgId);
    }

    @Override
    public void onNewToken(String token) {
        // The token goes into the log in clear text and is not kept anywhere else.
        Logger.log("huawei onNewToken token=" + token);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        // Only the id is logged; the exception passed in is dropped.
        Logger.log("huawei onSendError msgId=" + msgId);
    }

    @Override
    public void onTokenError(Exception exception) {
        Logger.log("huawei onTokenError exception=" + exception);
    }
}
