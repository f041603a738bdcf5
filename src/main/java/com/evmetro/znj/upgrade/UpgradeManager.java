/*
 * Shows an upgrade dialog when the version info that RealmHelper stored has a higher code than the
 * running build, limited by a timestamp kept in the default shared preferences.
 */
package com.evmetro.znj.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.evmetro.znj.R;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.util.Constants;

/** Offers the newer version that the start-up load saved, at most once a day. */
public class UpgradeManager {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms must pass between two showings.
     */
    private static final long SHOW_INTERVAL = 24 * 60 * 60 * 1000L;

    public static void checkNewVersion(final Activity activity) {
        final UpgradeInfo info = RealmHelper.getAppVersionInfo();
        if (info == null || info.getVersionCode() <= Constants.VERSION_CODE) {
            return;
        }
        long now = System.currentTimeMillis();
        String key = Constants.SPreferences.KEY_LAST_SHOW_UPGRADE_DIALOG_TIME;
        // On first run the stored time defaults to 0, so the dialog shows. A clock set back gives
        // a negative gap and keeps the dialog hidden.
        if (now - PreferenceManager.getDefaultSharedPreferences(activity).getLong(key, 0) < SHOW_INTERVAL) {
            return;
        }
        // The time is saved before the dialog appears, so dismissing it with the negative button
        // still waits a full interval.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong(key, now).apply();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.upgrade_title, info.getVersionName()))
                .setMessage(info.getContent())
                .setPositiveButton(R.string.upgrade_now, (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl()))))
                .setNegativeButton(R.string.upgrade_later, null)
                .show();
    }
}
