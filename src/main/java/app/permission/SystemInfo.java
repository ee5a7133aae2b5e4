/*
 * Reads operating system details by reflection on classes outside the public SDK, and returns a
 * default rather than failing when they are absent.
 */
package app.permission;

import android.text.TextUtils;

public class SystemInfo {
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            // Invokes the static get(String); reflection ignores the receiver for static methods.
            // An empty result becomes the default.
            String value = (String) cls.getDeclaredMethod("get", String.class).invoke(cls, key);
            return TextUtils.isEmpty(value) ? defaultValue : value;
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static boolean isHarmonyOs() {
        boolean flag = false;
        try {
            Class<?> clz = Class.forName("com.huawei.system.BuildEx");
            String brand = clz.getMethod("getOsBrand").invoke(clz).toString();
            // The brand match ignores case, and any failure, including a missing class, leaves the
            // result false.
            flag = "Harmony".equalsIgnoreCase(brand);
        } catch (Throwable e) {
            flag = false;
        }
        return flag;
    }

    public static String getHarmonyVersion() {
        return getSystemProperty("hw_sc.build.platform.version", "");
    }
}
