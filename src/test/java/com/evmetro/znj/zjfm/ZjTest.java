package com.evmetro.znj.zjfm;

import android.content.Intent;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.robolectric.RuntimeEnvironment;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the FM tests share: the driver with players that play, the seed user's login, and screens by intent. */
public class ZjTest {
    public static AppDriver driver() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppDriver app = new AppDriver();
        // A new process: nothing plays yet.
        ZjRadioPlayManager.getInstance().stop();
        // A poll that ticks for as long as its screen lives is no request under way.
        Function<? super Runnable, ? extends Runnable> counting = RxJavaPlugins.getScheduleHandler();
        RxJavaPlugins.setScheduleHandler(task -> task.getClass().getName().contains("ObservableInterval") ? task : counting.apply(task));
        return app;
    }

    public static void login(AppDriver app) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "123456");
        app.tap("bt_submit");
    }

    public static void open(AppDriver app, Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        app.start(intent);
    }
}
