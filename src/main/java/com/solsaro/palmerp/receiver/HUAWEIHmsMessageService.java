/*
 * Receives HMS push callbacks and writes each one to Logger without acting on it. Delivery,
 * receipt, send, send-error, token and token-error events are all handled only by logging.
 */
package com.solsaro.palmerp.receiver;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import app.network.Logger;

public class HUAWEIHmsMessageService extends HmsMessageService {

    @Override
    public void onMessageDelivered(String msgId, Exception exception) {
        Logger.info("huawei onMessageDelivered msgId=" + msgId);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Logger.info("huawei onMessageReceived message=" + message);
    }

    @Override
    public void onMessageSent(String msgId) {
        Logger.info("huawei onMessageSent msgId=" + msgId);
    }

    @Override
    public void onNewToken(String token) {
        // The new token is written to the log and is not stored anywhere by this method.
        Logger.info("huawei onNewToken token=" + token);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        // Only msgId is logged here; the exception passed in is not included in the message,
        // unlike in onTokenError.
        Logger.info("huawei onSendError msgId=" + msgId);
    }

    @Override
    public void onTokenError(Exception exception) {
        Logger.info("huawei onTokenError exception=" + exception);
    }
}
