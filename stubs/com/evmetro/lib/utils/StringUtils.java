/* Stand-in for the maker's library com.evmetro.lib (not served by any registry): own code, called members only. */
package com.evmetro.lib.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
