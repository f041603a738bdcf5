/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A box that folds its content away and opens it again; it starts folded. */
public class ExpandLayout extends FrameLayout {
    private boolean expand;

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpand() {
        return expand;
    }

    public void toggleExpand() {
        expand = !expand;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
