package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** The bank card the refund goes to: its bank and number. */
public class BankCardLayout extends AppCompatTextView {
    public BankCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCard(RefundInfo info) {
        setText(info.bankName + "  " + info.cardNo);
    }
}
