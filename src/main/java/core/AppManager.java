/*
 * Keeps one lifecycle listener on the Application that reports each activity to PalmErpApplication
 * when it is created and again when it resumes. The current activity is therefore the one most
 * recently created or resumed. Nothing is reported on pause or destroy, so the value stays at the
 * last such activity.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.solsaro.palmerp.PalmErpApplication;

/**
 * 跟踪界面生命周期, 记录当前界面 (界面栈由 BaseActivity 维护在 ActivityBus 中)
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile AppManager instance;

    private boolean registered;

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册生命周期回调, 重复调用只注册一次
     */
    public synchronized void init(Application application) {
        // The flag stops a second registration, which would make every callback run twice.
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Also set on create, so the activity counts as current before its first resume.
        PalmErpApplication.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        PalmErpApplication.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
