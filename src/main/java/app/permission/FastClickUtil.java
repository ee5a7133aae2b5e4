/*
 * Rate-limits clicks app-wide through one shared timestamp, so any click within 800 ms of the last
 * accepted one is rejected.
 */
package app.permission;

/**
 * 防止重复点击
 */
public class FastClickUtil {

    /**
     * 两次有效点击的最小间隔(毫秒)
     */
    private static final int MIN_CLICK_DELAY_TIME = 800;

    private static long lastClickTime;

    /**
     * true: 距上次有效点击已超过间隔, 本次点击放行并记下时间; false: 间隔内的重复点击, 忽略
     */
    public static synchronized boolean isNotFastClick() {
        long curClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call always passes; rejected clicks do not move
        // the timestamp.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
