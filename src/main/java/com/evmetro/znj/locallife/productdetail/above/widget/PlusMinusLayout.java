/*
 * Holds a purchase count kept between one and a maximum, changed by minus and plus buttons. Both
 * buttons go through changeCount. It refuses values out of range with a toast, and otherwise
 * stores the count, shows it and reports it to the listener. setCount skips both the range check
 * and the listener, so callers can restore a known value without firing a change.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

/** A count between one and the stock, with minus and plus buttons. */
public class PlusMinusLayout extends LinearLayout {
    public interface OnCountChangeListener {
        void onCountChange(int count);
    }

    private final TextView mCountView;
    /**
     * Starts at one to match the "1" the constructor puts in the count view.
     */
    private int mCount = 1;
    /**
     * Has no upper bound until setMax is called.
     */
    private int mMax = Integer.MAX_VALUE;
    private OnCountChangeListener mListener;

    public PlusMinusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_plus_minus, this, true);
        mCountView = findViewById(R.id.plus_minus_count);
        // The lambdas read mCount when clicked, so each tap steps from the current count.
        findViewById(R.id.plus_minus_minus).setOnClickListener(v -> changeCount(mCount - 1));
        findViewById(R.id.plus_minus_plus).setOnClickListener(v -> changeCount(mCount + 1));
        mCountView.setText("1");
    }

    public void setMax(int max) {
        mMax = max;
    }

    /**
     * Does no range check and calls no listener, so any value, even zero or above mMax, is stored
     * and shown.
     */
    public void setCount(int count) {
        mCount = count;
        mCountView.setText(String.valueOf(count));
    }

    public int getCount() {
        return mCount;
    }

    public TextView getCountView() {
        return mCountView;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        mListener = listener;
    }

    /** Changes the count as a user does: below one or above the stock is refused. */
    public void changeCount(int count) {
        // For example, with mMax 5 and a count of 5, plus asks for 6, which shows the max toast
        // and keeps 5. At a count of 1, minus asks for 0 and shows the min toast.
        if (count < 1) {
            ToastUtil.showShortToast(R.string.plus_minus_min);
        } else if (count > mMax) {
            ToastUtil.showShortToast(R.string.plus_minus_max);
        } else {
            setCount(count);
            if (mListener != null) {
                mListener.onCountChange(count);
            }
        }
    }
}
