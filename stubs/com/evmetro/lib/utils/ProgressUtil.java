/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** One loading dialog at a time. */
public class ProgressUtil {
    private static final ProgressUtil INSTANCE = new ProgressUtil();
    private ProgressDialog dialog;

    public static ProgressUtil instance() {
        return INSTANCE;
    }

    public void show(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
