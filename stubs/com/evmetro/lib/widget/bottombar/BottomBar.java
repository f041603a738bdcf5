/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's tab bar: its child views are the tabs, in order. Selecting a tab (a tap,
 * selectTabAtPosition, or setDefaultTabPosition once a listener is set) marks it selected and
 * tells the listener its position; setting the listener tells it the current tab at once.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    private OnTabSelectListener listener;
    private int currentPosition;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> selectTabAtPosition(position));
        }
        mark();
    }

    public void setDefaultTabPosition(int position) {
        if (listener == null) {
            currentPosition = position;
            mark();
        } else {
            selectTabAtPosition(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        selectTabAtPosition(currentPosition);
    }

    public void selectTabAtPosition(int position) {
        currentPosition = position;
        mark();
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public int getCurrentTabPosition() {
        return currentPosition;
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == currentPosition);
        }
    }
}
