package app.permission;

import android.content.IntentFilter;

/**
 * Sunmi 扫码广播过滤器注册。
 */
public class SunmiFilterRegistrar {
    /**
     * Adds a single fixed action to the shared filter.
     */
    public static void registerFilter(IntentFilter filter) {
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
    }
}
