/*
 * Every toast is posted to a handler on the main looper, so any thread can ask for one; resource
 * ids are resolved through the application instance.
 */
package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evmetro.znj.ZNJApplication;

/** Short toasts, shown on the main thread whichever thread asks. */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(int resId) {
        showShortToast(ZNJApplication.getInstance().getString(resId));
    }

    public static void showShortToast(final String text) {
        // Posting means even a caller already on the main thread sees the toast only after its
        // current message finishes.
        MAIN.post(() -> Toast.makeText(ZNJApplication.getInstance(), text, Toast.LENGTH_SHORT).show());
    }

    public static void showSuccessWithMsg(String text) {
        showShortToast(text);
    }
}
