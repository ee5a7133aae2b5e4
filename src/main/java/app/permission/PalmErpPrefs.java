/*
 * Reads, writes and removes values in one private shared-preferences file, choosing the typed
 * getter or setter from the runtime class of the value passed in. clearLoginPrefs removes a fixed
 * set of login keys one at a time, and each removal commits synchronously on its own.
 */
package app.permission;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述: SharedPreference 封装
 */
public class PalmErpPrefs {
    public static void clearLoginPrefs(Context context) {
        removeSharedPref(context, "Token");
        removeSharedPref(context, "UserId");
        removeSharedPref(context, "UserName");
        removeSharedPref(context, "UserRole");
        removeSharedPref(context, "IdentifierCode");
        removeSharedPref(context, "shipmentsId");
    }

    /**
     * The default value decides which type is read: a default of 0 reads an int and a default of
     * "" reads a string. The default must not be null, because its class is inspected.
     */
    public static Object getSharedPref(Context context, String name, Object value) {
        if (context != null) {
            String type = value.getClass().getSimpleName();
            SharedPreferences share = context.getSharedPreferences("PALMERP",
                    Context.MODE_PRIVATE);
            if ("String".equals(type)) {
                return share.getString(name, (String) value);
            } else if ("Integer".equals(type)) {
                return share.getInt(name, ((Integer) value).intValue());
            } else if ("Boolean".equals(type)) {
                return share.getBoolean(name, ((Boolean) value).booleanValue());
            } else if ("Float".equals(type)) {
                return share.getFloat(name, ((Float) value).floatValue());
            } else if ("Long".equals(type)) {
                return share.getLong(name, ((Long) value).longValue());
            }
        }

        // A null context, or a default of any type other than String, Integer, Boolean, Float or
        // Long, returns null.
        return null;
    }


    public static void putSharedPref(Context context, String name, Object value) {
        try {
            // A null value throws here and is caught below, so nothing is written.
            String type = value.getClass().getSimpleName();
            SharedPreferences share = context.getSharedPreferences("PALMERP",
                    Context.MODE_PRIVATE);
            if (share != null) {
                SharedPreferences.Editor edit = share.edit();
                if ("String".equals(type)) {
                    edit.putString(name, (String) value);
                } else if ("Integer".equals(type)) {
                    edit.putInt(name, ((Integer) value).intValue());
                } else if ("Boolean".equals(type)) {
                    edit.putBoolean(name, ((Boolean) value).booleanValue());
                } else if ("Float".equals(type)) {
                    edit.putFloat(name, ((Float) value).floatValue());
                } else if ("Long".equals(type)) {
                    edit.putLong(name, ((Long) value).longValue());
                }
                // commit writes synchronously. For an unsupported value type the editor is empty,
                // so the commit changes nothing.
                edit.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context throws straight to the caller here, since this method catches nothing.
     */
    public static void removeSharedPref(Context context, String name) {
        SharedPreferences.Editor editor = context.getSharedPreferences("PALMERP",
                Context.MODE_PRIVATE).edit();
        editor.remove(name);
        editor.commit();
    }
}
