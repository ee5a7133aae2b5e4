/*
 * Keeps process-wide state in statics: the application itself, a DAO session on the "dbcar1000"
 * database, and a WeChat API handle. onCreate only records the instance. initPush must be called
 * separately; it starts the app manager, log path, crash reporting, WeChat registration and the
 * database, then registers with the one push SDK that matches the device. Registration ids
 * obtained there are saved in shared preferences. The class also tracks a current activity and
 * logs out through TIMManager.
 */
package com.solsaro.palmerp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import core.AppManager;

import dao.DaoMaster;
import dao.DaoSession;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import push.OppoPushCallback;

import app.network.Logger;

import app.permission.PalmErpPrefs;
import app.permission.DeviceInfo;

public class PalmErpApplication extends Application {

    public static PalmErpApplication instance = null;
    /**
     * Shared by getDaoSession and initDatabase: whichever runs first creates it, and initDatabase
     * always replaces it.
     */
    private static DaoSession daoSession;
    private Activity currentActivity;
    public static IWXAPI wxApi;//微信API

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            // Uses getInstance() as the context, which is the running application once onCreate
            // has set instance. It opens the same database name as initDatabase.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(getInstance(), "dbcar1000", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public static PalmErpApplication getInstance() {
        if (instance == null) {
            instance = new PalmErpApplication();
        }
        return instance;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // before the rest of the app's code runs.
        android.support.multidex.MultiDex.install(this);
    }

    public void initPush(){
        AppManager.getInstance().init(this);
        Logger.initLogPath();

        // The last argument turns off the SDK's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");//实例化api接口
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Replaces any session that getDaoSession created lazily before this call.
        initDatabase();

        // Only the first matching branch runs. The OPPO check is reached only when the device is
        // none of the other three, and if none match, no push SDK is registered.
        if (DeviceInfo.isXiaomi()) {
            // 注册push服务
            Logger.info("MiPushClient.registerPush");
            MiPushClient.registerPush(this, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
            MiPushClient.clearNotification(this);
        } else if (DeviceInfo.isHuawei()){
            // turnOnPush completes asynchronously; the listener only logs the outcome and does not
            // change any state.
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        Logger.info("huawei turnOnPush Complete");
                    } else {
                        Logger.info("huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
            // The token is fetched on a new thread so initPush returns without waiting. A null or
            // empty token is logged but not stored.
            new Thread(){
                @Override
                public void run() {
                    try {
                        String token = HmsInstanceId.getInstance(PalmErpApplication.this).getToken("YOUR_HUAWEI_APP_ID", "HCM");
                        Logger.info("huawei get token:" + token);
                        if(!TextUtils.isEmpty(token)) {
                            // Stored under "huaweiRegId"; the vivo branch stores its id under
                            // "vivoRegId" in the same way.
                            PalmErpPrefs.putSharedPref(PalmErpApplication.this, "huaweiRegId", token);
                        }
                    } catch (ApiException e) {
                        Logger.info("huawei get token:ApiException");
                        e.printStackTrace();
                    }

                }
            }.start();
        } else if (DeviceInfo.isVivo()){
            /**初始化vivo push**/
            PushClient.getInstance(getApplicationContext()).initialize();
            Logger.info("vivo support push: " + PushClient.getInstance(getApplicationContext()).isSupport());
            /**打开push开关接口**/
            PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // 0代表成功
                    if (state == 0) {
                        // The id is read only after state 0, when the push switch is on.
                        String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                        Logger.info("vivopush open vivo push success regId = " + regId);
                        if(!TextUtils.isEmpty(regId)) {
                            PalmErpPrefs.putSharedPref(PalmErpApplication.this, "vivoRegId", regId);
                        }
                    } else {
                        Logger.info("vivopush open vivo push fail state = " + state);
                    }
                }
            });

        } else if (HeytapPushManager.isSupportPush(this)){
            Logger.info("oppo初始化");
            // Receives the registration result once register has been called below.
            OppoPushCallback oppoPushCallback = new OppoPushCallback(this);

            //初始化接口
            HeytapPushManager.init(this, false);

            //注册接口
            HeytapPushManager.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", oppoPushCallback);

        }

    }
    public void initDatabase() {
        // getWritableDatabase opens the database and creates it if needed, before the static
        // session is rebuilt on it.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "dbcar1000", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on, getInstance and the lazy database path use this running application.
        instance = this;
    }

    /**
     * Only set through this method, so getCurrentActivity returns null until a caller sets it.
     */
    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void logout2(TIMCallBack timCallBack) {
        // The callback goes straight to TIMManager, which reports success or failure through it.
        TIMManager.getInstance().logout(timCallBack);
    }

}
