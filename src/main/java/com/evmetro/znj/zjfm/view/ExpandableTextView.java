/*
 * Caps the text at two lines from construction. Each toggle call switches between no line limit
 * and two lines, then tells the OnExpandListener, if one is set, which way it went.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A text shown in two lines until expanded; toggle() expands or folds it and tells the listener. */
public class ExpandableTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 2;
    private boolean expanded;
    private OnExpandListener expandListener;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
    }

    public void setExpandListener(OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void toggle() {
        expanded = !expanded;
        // Integer.MAX_VALUE serves as no limit, so an expanded text shows every line.
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        if (expandListener != null) {
            if (expanded) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }
}
