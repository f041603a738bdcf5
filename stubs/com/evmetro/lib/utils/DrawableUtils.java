/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class DrawableUtils {
    /** A divider line of the height and colour, with the given left and right insets. */
    public static Drawable makeDividerHorizontal(int height, int insetLeft, int insetRight, int color) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        line.setSize(0, height);
        return new android.graphics.drawable.InsetDrawable(line, insetLeft, 0, insetRight, 0);
    }

    public static void setTextViewLeftDrawable(TextView view, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static Drawable makeGradientDrawable(GradientDrawable.Orientation orientation, int[] colors) {
        return new GradientDrawable(orientation, colors);
    }

    public static Drawable makeRoundDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
