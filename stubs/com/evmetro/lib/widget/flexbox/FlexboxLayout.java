/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.FlowLayout;

/** Lays its children out in rows that wrap, as the flow layout does. */
public class FlexboxLayout extends FlowLayout {
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
