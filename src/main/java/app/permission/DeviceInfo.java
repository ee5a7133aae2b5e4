/*
 * Reads the device brand and manufacturer from Build once and caches them in static fields behind
 * a double-checked lock. Vendor checks compare a name against either value, ignoring case.
 */
package app.permission;

import android.os.Build;
import android.util.Log;

/**
 * 设备信息
 */
public class DeviceInfo {

    private static String brand = "";
    private static String manufacturer = "";

    public static String getBrand() {
        // An empty cached value counts as unread, so if Build reports an empty string the read and
        // the log repeat on every call.
        if (brand == null || brand.isEmpty()) {
            synchronized (DeviceInfo.class) {
                if (brand == null || brand.isEmpty()) {
                    brand = Build.BRAND;
                    Log.i("TUIBuild", "get BRAND by Build.BRAND :" + brand);
                }
            }
        }
        return brand;
    }

    public static String getManufacturer() {
        if (manufacturer == null || manufacturer.isEmpty()) {
            synchronized (DeviceInfo.class) {
                if (manufacturer == null || manufacturer.isEmpty()) {
                    manufacturer = Build.MANUFACTURER;
                    Log.i("TUIBuild", "get MANUFACTURER by Build.MANUFACTURER :" + manufacturer);
                }
            }
        }
        return manufacturer;
    }

    public static boolean isXiaomi() {
        return isBrand("xiaomi");
    }

    public static boolean isHuawei() {
        return isBrand("huawei");
    }

    public static boolean isVivo() {
        return isBrand("vivo");
    }

    /**
     * Matches the brand or the manufacturer, ignoring case.
     */
    private static boolean isBrand(String name) {
        return name.equalsIgnoreCase(getBrand()) || name.equalsIgnoreCase(getManufacturer());
    }
}
