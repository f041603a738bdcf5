/*
 * Shows the refund amount it is given and lets the user pick a return reason from a fixed list;
 * the reason stays an empty string until picked, which callers treat as no reason chosen.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

import butterknife.ButterKnife;

/** What a return gives back to the balance, and the reason chosen for it. */
public class RegoodsAccountLayout extends LinearLayout {
    MoneyTextView moneyTv;
    TextView sendedReasonTv;

    private String mReason = "";

    public RegoodsAccountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in code so the inflated amount and reason rows stack vertically.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_regoods_account, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Display only; the amount is not kept here.
     */
    public void setAmount(double amount) {
        moneyTv.setAmount(amount);
    }

    public String getReason() {
        return mReason;
    }

    void showReasonDialog() {
        String[] reasons = getResources().getStringArray(R.array.regoods_reasons);
        // The picked text itself becomes the reason.
        new AlertDialog.Builder(getContext()).setTitle(R.string.regoods_reason).setItems(reasons, (dialog, which) -> {
            mReason = reasons[which];
            sendedReasonTv.setText(mReason);
        }).show();
    }
}
