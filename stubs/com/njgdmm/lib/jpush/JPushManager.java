/* Stand-in for the maker's library com.njgdmm.lib (not served by any registry). */
package com.njgdmm.lib.jpush;

import android.content.Context;
import android.preference.PreferenceManager;

/** Stand-in for the JPush push service wrapper: the alias is only kept on the device. */
public class JPushManager {
    private static final String KEY_ALIAS = "jpush_alias";

    public static void setAlias(Context context, String alias) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void deleteAlias(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_ALIAS).apply();
    }
}
