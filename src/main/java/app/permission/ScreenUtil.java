/*
 * Reads the platform's own status bar height dimension, in pixels.
 */
package app.permission;

import android.content.Context;

/**
 * 屏幕工具
 */
public class ScreenUtil {

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for an unknown resource, which leaves the result at 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
