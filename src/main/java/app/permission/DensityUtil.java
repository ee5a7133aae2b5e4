/*
 * Converts between dp and px with the display density, rounding to the nearest integer.
 */
package app.permission;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values instead of truncating, e.g. 3 dp
        // at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
