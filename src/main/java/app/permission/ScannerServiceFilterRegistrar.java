/*
 * Adds one scanner service broadcast action and raises the filter's priority to the maximum, which
 * applies to every action on that filter.
 */
package app.permission;

import android.content.IntentFilter;

/**
 * Scanner Service 广播过滤器注册。
 */
public class ScannerServiceFilterRegistrar {
    public static void registerFilter(IntentFilter filter) {
        filter.addAction("com.android.server.scannerservice.car1000");
        filter.setPriority(Integer.MAX_VALUE);
    }
}
