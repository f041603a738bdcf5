package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/** The module header's pull-down: pulling the page down refreshes it. */
public class ClipImageSwipeLayout extends SwipeRefreshLayout {
    public ClipImageSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
