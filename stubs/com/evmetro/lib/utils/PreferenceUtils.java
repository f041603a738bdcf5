/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** Strings kept in the app's default shared preferences. */
public class PreferenceUtils {
    public static String getString(String key, String defValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
