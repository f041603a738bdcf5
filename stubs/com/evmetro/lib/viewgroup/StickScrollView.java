/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.viewgroup;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/** A scroll view whose child tagged "sticky" stays stuck at its top once scrolled up to it. */
public class StickScrollView extends NestedScrollView {
    public StickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View sticky = findViewWithTag("sticky");
        if (sticky != null) {
            sticky.setTranslationY(Math.max(0, t - sticky.getTop()));
            sticky.setTranslationZ(1);
        }
    }
}
