package com.evmetro.znj.zjfm;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The FM tests' driver: players that play, nothing playing yet, and polls that are no request under way. */
public class ZjTest {
    public static AppDriver driver() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppDriver app = new AppDriver();
        ZjRadioPlayManager.getInstance().stop();
        Function<? super Runnable, ? extends Runnable> counting = RxJavaPlugins.getScheduleHandler();
        RxJavaPlugins.setScheduleHandler(task -> task.getClass().getName().contains("ObservableInterval") ? task : counting.apply(task));
        return app;
    }
}
