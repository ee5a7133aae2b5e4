package app.permission;

import android.content.IntentFilter;

/**
 * NLScan 扫码广播过滤器注册。
 */
public class NlscanFilterRegistrar {
    /**
     * Adds a single fixed action to the shared filter.
     */
    public static void registerFilter(IntentFilter filter) {
        filter.addAction("nlscan.action.SCANNER_RESULT");
    }
}
