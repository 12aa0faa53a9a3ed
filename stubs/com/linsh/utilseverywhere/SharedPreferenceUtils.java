// Stand-in for Utils-Everywhere 2.x (com.linsh:utilseverywhere, not served by a registry): only the members this app calls.
package com.linsh.utilseverywhere;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Reads and writes the app's default SharedPreferences file. */
public class SharedPreferenceUtils {
    private static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextUtils.get());
    }

    public static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }
}
