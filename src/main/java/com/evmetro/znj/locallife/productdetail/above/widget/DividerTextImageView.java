package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A line of text with its icon, set off by a divider below (the layout's background). */
public class DividerTextImageView extends AppCompatTextView {
    public DividerTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
