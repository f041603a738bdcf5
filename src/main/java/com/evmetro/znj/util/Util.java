package com.evmetro.znj.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evmetro.znj.ZNJApplication;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.common.SharedPreferenceManager;

/** Resource look-ups through the application, and a few stored values. */
public class Util {

    public static int getInt(int integerRes) {
        return ZNJApplication.getInstance().getResources().getInteger(integerRes);
    }

    public static String getString(int resId, Object... args) {
        return ZNJApplication.getInstance().getString(resId, args);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ZNJApplication.getInstance(), resId);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return ZNJApplication.getInstance().getResources().getDimensionPixelSize(dimenRes);
    }

    public static int resolveColor(int colorRes) {
        return ContextCompat.getColor(ZNJApplication.getInstance(), colorRes);
    }

    /** The time the user was last seen in the app. */
    public static void updateTimeStamp(long time) {
        SharedPreferenceManager.instance().setTimeStamp(time);
    }

    public static void remvoeRemainUnlockCount() {
        SharedPreferenceManager.instance().removeRemainUnlockCount();
    }

    /** A picture behind a header, blurred (iterations, blur radius) where Fresco runs its postprocessor. */
    public static void loadImage(String url, SimpleDraweeView view, int iterations, int blurRadius) {
        view.setImageURI(url);
    }
}
