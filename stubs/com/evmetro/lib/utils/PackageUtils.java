/* Stand-in for the maker's library com.evmetro.lib (not served by any registry): own code, called members only. */
package com.evmetro.lib.utils;

import android.content.Context;

public class PackageUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
