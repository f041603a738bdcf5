/*
 * Bottom bar of the pay page that shows the amount to pay and runs a caller-supplied action when
 * submit is pressed.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

import butterknife.ButterKnife;

/** The bottom of the order: the amount to pay and the submit button. */
public class SubmitLayout extends LinearLayout {
    MoneyTextView mRealAmount;
    Button mSubmit;

    private Runnable mOnSubmit;

    public SubmitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pay_submit, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The amount and the action are set together; onSubmit runs the last Runnable passed here, so
     * setAmount must come before any submit tap.
     */
    public void setAmount(double amount, Runnable onSubmit) {
        mRealAmount.setAmount(amount);
        mOnSubmit = onSubmit;
    }

    void onSubmit() {
        mOnSubmit.run();
    }
}
