/*
 * Receives Xiaomi push SDK callbacks. Notification arrivals and clicks are only logged. A
 * pass-through message opens SplashActivity. A register command result whose result code is 0
 * takes the first command argument as the registration id, keeps it in regId and saves it to
 * shared preferences under "miRegId".
 */
package com.solsaro.palmerp.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.solsaro.palmerp.ui.login.SplashActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.network.Logger;

import app.permission.PalmErpPrefs;

/**
 * 小米推送
 */
public class MiPushMessageReceiver extends PushMessageReceiver {

    private final String TAG = "MiPushMessageReceiver";
    /**
     * Set only by a successful register result on this receiver instance; until then it stays
     * null.
     */
    private String regId;

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // A notification click is only logged; no screen is opened from here.
        Logger.info("onNotificationMessageClicked is called. " + message.toString());

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Logger.info("onNotificationMessageArrived is called. " +
                message.toString());
        // Prefixes the content with a month-day-time stamp so that arrivals can be ordered in the
        // log.
        Logger.info(getCurrentTimeText() + " " + message.getContent());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Launched from the receiver's context, which is not an Activity, so the intent carries the
        // new-task flag; the message content is not passed on.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        Logger.info("onReceivePassThroughMessage");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logger.info("onReceiveRegisterResult is called. " +
                message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Takes the first argument, or null when the argument list is null or empty, so the get(0)
        // call never runs on an empty list.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        Logger.info("cmd: " + command + " | arg: " + cmdArg1
                + " | result: " + message.getResultCode()
                + " | reason: " + message.getReason());
        if ("register".equals(command)) {
            // A result code of 0 is treated as success. Any other code leaves regId unchanged and
            // skips the preference write.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                PalmErpPrefs.putSharedPref(context, "miRegId", regId);
            }
        }
        // Logs null when the register command failed or when the command was something other than
        // "register".
        Logger.info("regId: " + regId);
    }

    @SuppressLint("SimpleDateFormat")
    private static String getCurrentTimeText() {
        // "HH" is the 24-hour clock, so 14:05 and 02:05 print as distinct times.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        return format.format(new Date());
    }
}
