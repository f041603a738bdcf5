/*
 * A FrameLayout that passes a count to every BadgeView among its direct children. Other children
 * and deeper descendants are left alone.
 */
package com.evmetro.znj.common.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evmetro.znj.main.widget.BadgeView;

/** An icon (the layout's child) with a count badge over it. */
public class TipsLayout extends FrameLayout {

    public TipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no BadgeView child the call has no effect.
     */
    public void setTipsCount(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BadgeView) {
                ((BadgeView) getChildAt(i)).setBadgeCount(count);
            }
        }
    }
}
