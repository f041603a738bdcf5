/*
 * Shows the launch screen. It starts the background load service and asks the server for splash
 * ads while a countdown of SPLASH_SECONDS runs, then opens the main screen. Three paths reach
 * toMain: the countdown ending, a tap on the countdown, and a tap on a loaded ad, which also hands
 * that ad to the main screen. mCountDownTimer and mAdRequest are both created in onCreate and
 * released in onDestroy.
 */
package com.evmetro.znj.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.splash.service.LoadIntentService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.disposables.Disposable;

/** The launcher: start-up loads, the splash ad with a countdown (a tap skips it), then the main screen. */
public class SplashActivity extends BaseActivity {
    /**
     * With 3 the label shows 3, 2 and 1 a second apart, and onFinish follows about three seconds
     * after start.
     */
    private static final int SPLASH_SECONDS = 3;

    TextView mCountDownView;
    SimpleDraweeView mAdImage;

    private CountDownTimer mCountDownTimer;
    /**
     * Stays null until the ad request returns a non-empty list, so a tap on the ad area before
     * that does nothing.
     */
    private BaseAdBean mAd;
    private Disposable mAdRequest;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, LoadIntentService.class));
        mAdRequest = RetrofitManager.getInstance().getApiService().getAdList(Constants.AdParams.SPLASH_POSITION)
                .compose(RxUtil.<List<BaseAdBean>>data())
                .subscribeWith(new SimpleDisposableObserver<List<BaseAdBean>>() {
                    @Override
                    public void onNext(List<BaseAdBean> ads) {
                        // An empty list keeps the layout's default image and leaves mAd null; only
                        // the first ad is ever used.
                        if (!ListUtils.isEmpty(ads)) {
                            mAd = ads.get(0);
                            mAdImage.setImageURI(mAd.getImgUrl());
                        }
                    }

                    // A failed request is ignored, and the countdown still takes the user to the
                    // main screen.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
        mCountDownTimer = new CountDownTimer(SPLASH_SECONDS) {
            @Override
            public void onTick(long time) {
                mCountDownView.setText(Util.getString(R.string.splash_skip, time));
            }

            @Override
            protected void onFinish() {
                toMain(null);
            }
        };
        mCountDownTimer.start();
    }

    void onCountDownClick() {
        toMain(null);
    }

    void adClickListener() {
        if (mAd != null) {
            toMain(mAd);
        }
    }

    private void toMain(BaseAdBean ad) {
        // Cancelling first stops the countdown from calling toMain a second time after a tap.
        mCountDownTimer.cancel();
        Intent intent = new Intent(this, MainActivity.class);
        if (ad != null) {
            intent.putExtra(Constants.IntentKey.KEY_AD_ITEM, new Gson().toJson(ad));
        }
        startActivity(intent);
        // Finishing keeps Back on the main screen from returning to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        mCountDownTimer.cancel();
        // Disposing the ad request keeps a late response from touching the views of a destroyed
        // screen.
        mAdRequest.dispose();
        super.onDestroy();
    }
}
