package com.solsaro.palmerp.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solsaro.palmerp.service.TokenGetService;

/**
 * Receives the 5-hour alarm set by TokenGetService ("com.ryan.alarm.bbb") and starts the service
 * again, which refreshes the token and sets the next alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.ryan.alarm.bbb".equals(intent.getAction())) {
            Intent service = new Intent(context, TokenGetService.class);
            context.startService(service);
        }
    }
}
