/*
 * Reads a boolean preference by key through PalmErpPrefs, passing false as the default.
 */
package app.permission;

import android.content.Context;

public class PreferenceFlag {

    /**
     * 读取布尔型配置，默认 false
     */
    public static boolean getBooleanPreference(Context context, String key) {
        return (Boolean) PalmErpPrefs.getSharedPref(context, key, false);
    }

}
