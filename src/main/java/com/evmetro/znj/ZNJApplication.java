package com.evmetro.znj;

import android.app.Application;
import android.content.Context;

/** The application; its instance is set first, since Constants, ZjBridge and LoginManager read it when they load. */
public class ZNJApplication extends Application {
    private static ZNJApplication instance;

    public static ZNJApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
