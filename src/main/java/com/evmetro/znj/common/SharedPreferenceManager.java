/*
 * Lazily created singleton over the app's private znj_preferences file. Each accessor fetches the
 * preferences through the application instance, and setters write with apply, so the change is
 * visible in memory at once and saved to disk in the background. remove clears one or more keys in
 * a single edit. When a key is absent, getters fall back to -1 for the uid, 5 for remaining unlock
 * tries, 0 for the sensitive-word id, and otherwise empty strings or false.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.util.Constants.SPreferences;

/** The app's own settings and login traces, kept in shared preferences. */
public class SharedPreferenceManager {
    private static SharedPreferenceManager instance;
    private SharedPreferenceManager() {
    }

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized SharedPreferenceManager instance() {
        if (instance == null) {
            instance = new SharedPreferenceManager();
        }
        return instance;
    }

    private SharedPreferences sp() {
        // getSharedPreferences hands back the same cached object for the same name, so calling it
        // each time does not reread the file.
        return ZNJApplication.getInstance().getSharedPreferences("znj_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Varargs let several keys go in one apply; with no keys it applies an empty edit.
     */
    private void remove(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public int getUid() {
        // Returns -1 when no uid has been stored or after removeUid.
        return sp().getInt(SPreferences.KEY_UID, -1);
    }

    public void setUid(int uid) {
        sp().edit().putInt(SPreferences.KEY_UID, uid).apply();
    }

    public void removeUid() {
        remove(SPreferences.KEY_UID);
    }

    public boolean getHasPayPassword() {
        // The getter and setHasPaypassword share KEY_HAS_SET_PAYPASSWORD despite the different
        // spelling of their names.
        return sp().getBoolean(SPreferences.KEY_HAS_SET_PAYPASSWORD, false);
    }

    public void setHasPaypassword(boolean has) {
        sp().edit().putBoolean(SPreferences.KEY_HAS_SET_PAYPASSWORD, has).apply();
    }

    public void removeHasPayPassword() {
        remove(SPreferences.KEY_HAS_SET_PAYPASSWORD);
    }

    public String getPhone() {
        // An empty string means no phone has been stored.
        return sp().getString(SPreferences.KEY_PHONE, "");
    }

    public void setPhone(String phone) {
        sp().edit().putString(SPreferences.KEY_PHONE, phone).apply();
    }

    public void removePhone() {
        remove(SPreferences.KEY_PHONE);
    }

    public String getHeadImgUrl() {
        return sp().getString(SPreferences.KEY_HEAD_IMG_URL, "");
    }

    public void setHeadImgUrl(String url) {
        sp().edit().putString(SPreferences.KEY_HEAD_IMG_URL, url).apply();
    }

    public String getNickname() {
        return sp().getString(SPreferences.KEY_NICKNAME, "");
    }

    public void setNickname(String nickname) {
        sp().edit().putString(SPreferences.KEY_NICKNAME, nickname).apply();
    }

    public int getRemainUnlockCount() {
        // Starts at 5 when never set. removeRemainUnlockCount brings back that default of 5 rather
        // than 0.
        return sp().getInt(SPreferences.KEY_REMAIN_UNLOCK_COUNT, 5);
    }

    public void setRemainUnlockCount(int count) {
        sp().edit().putInt(SPreferences.KEY_REMAIN_UNLOCK_COUNT, count).apply();
    }

    public void removeRemainUnlockCount() {
        remove(SPreferences.KEY_REMAIN_UNLOCK_COUNT);
    }

    public void removeRealNameAuthorityState() {
        remove(SPreferences.KEY_AUTHORITY_STATE);
    }

    public void removeAuthInfo() {
        // The three auth keys are cleared in one edit, so they disappear together.
        remove(SPreferences.KEY_AUTH_IDENTITY_ID, SPreferences.KEY_AUTH_NAME, SPreferences.KEY_AUTH_TIME);
    }

    public String getPatternSha1() {
        // Returns an empty string when no pattern is stored or after removePatternSha1.
        return sp().getString(SPreferences.KEY_PATTERN_SHA1, "");
    }

    public void removePatternSha1() {
        remove(SPreferences.KEY_PATTERN_SHA1);
    }

    public boolean getHasSetFingerprintPwd() {
        return sp().getBoolean(SPreferences.KEY_HAS_SET_FINGERPRINT_PWD, false);
    }

    public void setHasSetFingerprintPwd(boolean has) {
        sp().edit().putBoolean(SPreferences.KEY_HAS_SET_FINGERPRINT_PWD, has).apply();
    }

    public boolean getHideBalance() {
        return sp().getBoolean(SPreferences.KEY_HIDE_BALANCE, false);
    }

    public void setHideBalance(boolean hide) {
        sp().edit().putBoolean(SPreferences.KEY_HIDE_BALANCE, hide).apply();
    }

    public int getSensitiveWordMaxId() {
        // Returns 0 until a max id has been saved.
        return sp().getInt(SPreferences.KEY_SENSITIVE_WORD_MAXID, 0);
    }

    public void setSensitiveWordMaxId(int maxId) {
        sp().edit().putInt(SPreferences.KEY_SENSITIVE_WORD_MAXID, maxId).apply();
    }

    public void setNewsTips(String tips) {
        sp().edit().putString(SPreferences.KEY_NEWS_TIPS, tips).apply();
    }

    public void setTimeStamp(long time) {
        sp().edit().putLong(SPreferences.KEY_TIMESTAMP, time).apply();
    }

    /** True on a screen's first visit (its KEY_FIRST_IN_* key), false from then on. */
    public boolean checkFirstIn(String key) {
        // Reads with a default of true and writes false only when the value was true, so later
        // calls return false without writing again.
        boolean first = sp().getBoolean(key, true);
        if (first) {
            sp().edit().putBoolean(key, false).apply();
        }
        return first;
    }
}
