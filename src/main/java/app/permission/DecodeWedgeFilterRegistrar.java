/*
 * Adds a single scanner result broadcast action to the caller's intent filter.
 */
package app.permission;

import android.content.IntentFilter;

/**
 * Decode Wedge 扫码广播过滤器注册。
 */
public class DecodeWedgeFilterRegistrar {
    public static void registerFilter(IntentFilter filter) {
        filter.addAction("com.android.decodewedge.decode_action");
    }
}
