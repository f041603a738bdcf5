/*
 * Holds the count of goods to return between 1 and a maximum, shows it and reports every change to
 * a listener.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** The count of goods to return: from 1 to the count bought. */
public class RegoodsAddnumLayout extends LinearLayout {
    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }

    AwesomeTextView subButton;
    TextView numsEdit;
    AwesomeTextView addButtonTv;

    private int mCount = 1;
    private int mMax = 1;
    /**
     * Null until setMax, so setMax must come before any step of the count.
     */
    private OnCountChangedListener mListener;

    public RegoodsAddnumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_regoods_addnum, this, true);
        ButterKnife.bind(this);
    }

    public void setMax(int max, OnCountChangedListener listener) {
        mMax = max;
        mListener = listener;
        // Starts at the maximum, so the default is to return all bought goods, and notifies the
        // listener right away.
        setCount(max);
    }

    public int getCount() {
        return mCount;
    }

    private void setCount(int count) {
        mCount = count;
        numsEdit.setText(String.valueOf(count));
        mListener.onCountChanged(count);
    }

    /**
     * The floor is 1: at count 1 a step down only shows a message.
     */
    void sub() {
        if (mCount <= 1) {
            ToastUtil.showShortToast(R.string.plus_minus_min);
            return;
        }
        setCount(mCount - 1);
    }

    void add() {
        // The ceiling is mMax: with max 3, count 3 only shows a message, while count 2 steps to 3.
        if (mCount >= mMax) {
            ToastUtil.showShortToast(R.string.regoods_count_max);
            return;
        }
        setCount(mCount + 1);
    }
}
