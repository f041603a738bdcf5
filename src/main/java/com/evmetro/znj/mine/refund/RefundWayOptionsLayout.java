/*
 * Dialog content offering the free and the normal refund way; the chosen way is reported as a
 * boolean through OnWayChosenListener.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

import butterknife.ButterKnife;

/** The refund ways to choose from: free (while free times are left) or normal, with the fee. */
public class RefundWayOptionsLayout extends LinearLayout {
    public interface OnWayChosenListener {
        void onWayChosen(boolean free);
    }

    RadioGroup mRadioGroup;
    RadioButton mFreeRefundButton;
    RadioButton mNormalRefundButton;

    private final OnWayChosenListener mListener;

    public RefundWayOptionsLayout(Context context, boolean free, boolean freeLeft, OnWayChosenListener listener) {
        super(context);
        inflate(context, R.layout.layout_refund_way_options, this);
        ButterKnife.bind(this);
        mListener = listener;
        // The free option cannot be picked when no free times are left, though the radio group
        // still marks the current choice.
        mFreeRefundButton.setEnabled(freeLeft);
        mRadioGroup.check(free ? R.id.radio_button_free : R.id.radio_button_normal);
    }

    /**
     * Both handlers report straight to the listener without reading the radio group's state.
     */
    void onClickFreeButton() {
        mListener.onWayChosen(true);
    }

    void onClickNormalButton() {
        mListener.onWayChosen(false);
    }
}
