/*
 * Text view that shows how many free refunds are left, filled into the refund_free_times string by
 * setTimes.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/** How many free refunds are left. */
public class RefundFreeTimesLayout extends AppCompatTextView {
    public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimes(int times) {
        setText(getContext().getString(R.string.refund_free_times, times));
    }
}
