/* Stand-in for the maker's library com.evmetro.lib (not served by any registry): own code, called members only. */
package com.evmetro.lib.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A layout that shows its content, or instead a state: loading, empty or error (tap to retry).
 */
public class StatefulLayout extends FrameLayout {
    private final TextView mStateView;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateView = new TextView(context);
        mStateView.setGravity(Gravity.CENTER);
        mStateView.setVisibility(GONE);
        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        show(null, null);
    }

    public void showLoading() {
        show("加载中…", null);
    }

    public void showEmpty(String message) {
        show(message, null);
    }

    public void showError(String message, OnClickListener retry) {
        show(message, retry);
    }

    private void show(String state, OnClickListener retry) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == mStateView) == (state != null) ? VISIBLE : GONE);
        }
        mStateView.setText(state);
        mStateView.setOnClickListener(retry);
        mStateView.bringToFront();
    }
}
