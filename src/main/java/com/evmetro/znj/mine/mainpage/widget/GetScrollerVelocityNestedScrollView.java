/*
 * Passes the context and XML attributes straight to NestedScrollView and adds no behaviour, so it
 * scrolls exactly like one; layout inflation calls this two-argument constructor.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/** The user tab's scroll view (a NestedScrollView). */
public class GetScrollerVelocityNestedScrollView extends NestedScrollView {
    public GetScrollerVelocityNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
