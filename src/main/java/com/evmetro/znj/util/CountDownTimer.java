/*
 * Drives the countdown by reposting one Runnable a second apart on a Handler bound to the main
 * looper.
 */
package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;

/** Counts whole seconds down on the main thread: onStart, then onTick(n) each second, then onFinish. */
public abstract class CountDownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int seconds;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                onFinish();
                return;
            }
            // Passes the value before it is decremented. With 3 seconds, onTick gets 3 at once,
            // then 2 and 1, and onFinish runs one second after the tick of 1.
            onTick(remaining--);
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownTimer(int seconds) {
        this.seconds = seconds;
    }

    public void start() {
        // Clears any pending tick, so a restart never runs two chains at once.
        cancel();
        remaining = seconds;
        onStart();
        tick.run();
    }

    public void cancel() {
        // Drops the pending tick without calling onFinish.
        handler.removeCallbacks(tick);
    }

    protected void onStart() {
    }

    public abstract void onTick(long time);

    protected abstract void onFinish();
}
