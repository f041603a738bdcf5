/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.utils;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
