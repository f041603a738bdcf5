/* Stand-in for the maker's library com.evmetro.lib (not served by any registry): own code, called members only. */
package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers. */
public class ViewUtils {
    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
