/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around a list's content (the app shows no loading/empty/error state through it). */
public class StatefulLayout extends FrameLayout {
    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
