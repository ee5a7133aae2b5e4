/*
 * Service that shows a forced-offline dialog over the application's current activity. Each start
 * compares the time now with AppConstants.lastTimestamp, and the dialog is built only when more
 * than 30 seconds have passed. The message comes from the "message" extra. The first callback
 * clears flagZ, logs the user out and finishes the current activity, while the second callback
 * does nothing. Any exception is printed and the start still returns normally.
 */
package com.solsaro.palmerp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.SpannableStringBuilder;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.Date;

import app.config.AppConstants;

public class LoginOutService extends Service {

    NormalShowDialog dialog;

    public LoginOutService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            long nowTime = new Date().getTime();
            // 30000 ms is 30 seconds. For example, if lastTimestamp is 10 s old, the difference is
            // 10000, no dialog is shown and the start is a no-op.
            if ((nowTime - AppConstants.lastTimestamp) > 30000) {
                String messgae = intent.getStringExtra("message");
                SpannableStringBuilder style = new SpannableStringBuilder(messgae);
                // The dialog is built on whatever activity the application reports as current. If
                // that activity is null, the failure lands in the catch below.
                new NormalShowDialog(PalmErpApplication.getInstance().getCurrentActivity(),
                        style,
                        "提示",
                        "下线",
                        null,
                        false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int which) {
                        // flagZ is cleared before the logout so that the global flag is already
                        // false when loginOutAuto runs.
                        AppConstants.flagZ = false;
                        LoginUtil.loginOutAuto();
                        PalmErpApplication.getInstance().getCurrentActivity().finish();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    // This second callback is empty, so choosing its action simply closes the
                    // dialog without logging out.
                    @Override
                    public void onitemclick(int position, int which) {
                    }
                }, true).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
