/* Stand-in for com.orhanobut:logger (not served by Maven Central): logs through android.util.Log. */
package com.orhanobut.logger;

import android.util.Log;

public class Logger {
    public static void d(String message, Object... args) {
        Log.d("Logger", args.length == 0 ? message : String.format(message, args));
    }
}
