package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A text view whose text is struck through: the price before the discount. */
public class StrikeThruTextView extends AppCompatTextView {

    public StrikeThruTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
