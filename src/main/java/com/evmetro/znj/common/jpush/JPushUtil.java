/*
 * Checks whether the app may post notifications. If it may not, a dialog offers to open the
 * system's notification settings for this app, and declining just closes the dialog.
 */
package com.evmetro.znj.common.jpush;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;

/** Push notifications on the device. */
public class JPushUtil {
    /** When the app's notifications are off, offers to open their settings. */
    public static void checkNotifyPermission(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        // EXTRA_APP_PACKAGE carries this app's package name, so the settings screen that opens is
        // this app's own notification page.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.notify_permission_tips)
                .setPositiveButton(R.string.notify_permission_open, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())))
                .setNegativeButton(R.string.search_cancel, null)
                .show();
    }
}
