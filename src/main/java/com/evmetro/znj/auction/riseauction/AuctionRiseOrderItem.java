/*
 * A compound view with three quick-add buttons. Once setStep runs, each button is labelled with a
 * multiple of the step, and a tap reports that multiple to the listener. Until then the buttons
 * keep their layout text and have no click handlers.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

/** Quick-add amounts: one, two and three steps of the auction's price; a tap hands its amount over. */
public class AuctionRiseOrderItem extends LinearLayout {
    private static final int[] BUTTONS = {R.id.auction_add_1, R.id.auction_add_2, R.id.auction_add_3};

    public interface OnAddListener {
        void onAdd(double amount);
    }

    public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_auction_rise_order_item, this, true);
    }

    public void setStep(double step, OnAddListener listener) {
        for (int i = 0; i < BUTTONS.length; i++) {
            // Button i carries i + 1 steps. With a step of 50, the three amounts are 50, 100 and
            // 150.
            double amount = step * (i + 1);
            TextView button = findViewById(BUTTONS[i]);
            button.setText("+" + MoneyTextView.format(amount));
            // amount is a fresh local on each loop pass, so each lambda keeps its own multiple.
            // Calling setStep again replaces all three listeners.
            button.setOnClickListener(v -> listener.onAdd(amount));
        }
    }
}
