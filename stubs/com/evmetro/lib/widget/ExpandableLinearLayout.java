/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical list of rows. */
public class ExpandableLinearLayout extends LinearLayout {
    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
