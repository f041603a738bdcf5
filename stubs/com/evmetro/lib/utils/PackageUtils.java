/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.utils;

import android.content.Context;

public class PackageUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
