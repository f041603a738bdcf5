/*
 * After each scroll, finds the descendant tagged "sticky" and moves it down by however far the
 * scroll has passed its top, pinning it to the viewport's top edge.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/** A scroll view whose child tagged "sticky" stays at the top once scrolled up to it. */
public class StickyNestedScrollView extends NestedScrollView {
    public static final String STICKY_TAG = "sticky";

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View sticky = findViewWithTag(STICKY_TAG);
        if (sticky == null) {
            return;
        }
        int top = 0;
        // Summing getTop up the parent chain gives the view's offset inside the scrolled content.
        for (View v = sticky; v != this && v != null; v = (View) v.getParent()) {
            top += v.getTop();
        }
        // With a top of 300 and a scroll of 420, it moves 120 px down; before 300 it stays put.
        sticky.setTranslationY(Math.max(0, t - top));
    }
}
