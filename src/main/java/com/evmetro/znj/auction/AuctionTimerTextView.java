/*
 * Shows the time left until endTime and rewrites the text once a second by reposting tick on the
 * view itself. setEndTime cancels any pending tick and runs one at once, so the text is correct
 * immediately and only one tick chain exists. Detaching the view cancels the pending tick.
 */
package com.evmetro.znj.auction;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/** Counts down to an auction's end time each second; at the end it says so and tells the listener. */
public class AuctionTimerTextView extends AppCompatTextView {
    private long endTime;
    private Runnable onEnd;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - System.currentTimeMillis();
            // If endTime is already past, the immediate run from setEndTime lands here and calls
            // onEnd synchronously.
            if (left <= 0) {
                setText(R.string.auction_ended);
                if (onEnd != null) {
                    onEnd.run();
                }
                // Returning without reposting stops the countdown, so onEnd runs once for each
                // chain that reaches the end.
                return;
            }
            // The four values are whole days, then hours, minutes and seconds within those days;
            // for example, 90061000 ms left gives 1, 1, 1, 1.
            setText(getContext().getString(R.string.auction_time_left, left / 86400000, left / 3600000 % 24,
                    left / 60000 % 60, left / 1000 % 60));
            postDelayed(this, 1000);
        }
    };

    public AuctionTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTime(long endTime, Runnable onEnd) {
        this.endTime = endTime;
        this.onEnd = onEnd;
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
