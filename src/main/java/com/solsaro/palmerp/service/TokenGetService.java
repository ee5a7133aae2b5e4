/*
 * Service that schedules token refreshes with an alarm. Every start sets a one-shot wakeup alarm
 * five hours ahead, which broadcasts to AlarmReceiver, and counts the start. Every start after the
 * first also posts message 1 to a handler. The handler refreshes the token only when a login token
 * exists and an activity is current. onDestroy cancels the pending alarm.
 */
package com.solsaro.palmerp.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.broadcastReceiver.AlarmReceiver;
import com.solsaro.palmerp.util.LoginUtil;

import app.network.Logger;

import app.permission.TokenRefresher;

public class TokenGetService extends Service {
    /**
     * Counts the starts of this service instance. The value 0 marks the first start, which only
     * schedules the alarm and skips the refresh.
     */
    public int startCount = 0;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;

    public TokenGetService() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created without an explicit looper, so it binds to the looper of the thread that constructs
     * the service, and handleMessage runs there rather than on the posting thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(LoginUtil.getToken())) {//判断是否登陆
                    if (PalmErpApplication.getInstance().getCurrentActivity() != null) {//当前有活动的activity
                        try {
                            // Passes null as the refresher's argument. Failures are printed so
                            // that a refresh error does not stop the handler.
                            TokenRefresher.refreshToken(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("线程onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Both references are set only in onStartCommand, so a service destroyed before its
            // first start has nothing to cancel.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Logger.info("定时器开始执行onStartCommand" + startCount);
            if (startCount != 0) {
                // The thread only posts message 1; the token work itself runs in the handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                }).start();
            }
                alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Intent intentFev = new Intent(this, AlarmReceiver.class);
                intentFev.setAction("com.ryan.alarm.bbb");
                // Request code 0 with the same intent and action returns a matching PendingIntent
                // on each start, so the set call below replaces the earlier alarm instead of
                // adding another.
                pendingIntent = PendingIntent.getBroadcast(this, 0, intentFev, 0);
                // 3600000 * 5 = 18,000,000 ms, which is five hours and fits in an int without
                // overflow, added to the time since boot.
                long triggerTime = SystemClock.elapsedRealtime() + 3600000 * 5;//5小时后触发
                // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device
                // when the alarm fires.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, pendingIntent);
                startCount++;
                Logger.info("定时器开始执行");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
