/*
 * Loads the sign-in ads once and shows the first with a countdown. The sign button appears when
 * the countdown ends, or at once when there are no ads. toNextAd cycles through the ads and
 * restarts the countdown each time until the user has signed. toSign requires the protocol box to
 * be checked, then sends the shown ad's id, or 0 with no ads. On success it swaps the sign area
 * for a done message with the reward. mIndex is set only by showAd; it ties the shown picture to
 * the detail link and to the id sent when signing.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.sign.model.SignRecord;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** Signing in: an ad shows for its countdown, then the user, agreeing to the protocol, signs in once a day. */
public class SignAdActivity extends BaseActivity {
    /** The place of the sign-in ads (Constants.AdParams has none for it). */
    static final int AD_POSITION = 17;
    /**
     * The length passed to the countdown timer.
     */
    private static final int AD_SECONDS = 5;

    ImageView backIv;
    TextView titleTv;
    SimpleDraweeView signPicIv;
    LinearLayout adCheckBoxLl;
    TextView signProtocolTv;
    LinearLayout signAdDetail;
    TextView signNextTv;
    TextView signToDetail;
    TextView sign_ad_countdown_tv;
    LinearLayout signAdCountDown;
    LinearLayout signHasDoneLl;
    TextView tv_sign_ad_done;
    LinearLayout signAdSignLayout;
    LinearLayout signAdSignBtn;
    CheckBox signCheckBox;

    /**
     * Filled once from the ad request and never cleared, so mIndex stays valid for the life of the
     * screen.
     */
    private final List<BaseAdBean> mAds = new ArrayList<>();
    private int mIndex;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.sign_title);
        backIv.setOnClickListener(v -> finish());
        // Created before the ad request, so showAd can start it as soon as ads arrive. onStart
        // hides the sign button and onFinish shows it again.
        mCountDownTimer = new CountDownTimer(AD_SECONDS) {
            @Override
            protected void onStart() {
                signAdCountDown.setVisibility(View.VISIBLE);
                signAdSignLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long time) {
                // Each tick writes the remaining time into the sign_ad_countdown string.
                sign_ad_countdown_tv.setText(getString(R.string.sign_ad_countdown, time));
            }

            @Override
            protected void onFinish() {
                signAdCountDown.setVisibility(View.GONE);
                signAdSignLayout.setVisibility(View.VISIBLE);
            }
        };
        RetrofitManager.getInstance().getApiService().getAdList(AD_POSITION)
                .compose(RxUtil.<List<BaseAdBean>>data(this))
                .subscribe(new SimpleDisposableObserver<List<BaseAdBean>>() {
                    @Override
                    public void onNext(List<BaseAdBean> ads) {
                        mAds.addAll(ads);
                        // The detail link is hidden with no ads, and the next button needs two or
                        // more.
                        signAdDetail.setVisibility(ads.isEmpty() ? View.GONE : View.VISIBLE);
                        signNextTv.setVisibility(ads.size() > 1 ? View.VISIBLE : View.GONE);
                        if (ads.isEmpty()) {
                            // With no ads there is no countdown, so the sign button is shown
                            // directly.
                            signAdSignLayout.setVisibility(View.VISIBLE);
                        } else {
                            showAd(0);
                        }
                    }
                });
    }

    private void showAd(int index) {
        mIndex = index;
        signPicIv.setImageURI(mAds.get(index).getImgUrl());
        // Once signHasDoneLl is visible the user has signed. The countdown is then skipped, so
        // changing ads cannot bring back the sign button through onFinish.
        if (signHasDoneLl.getVisibility() != View.VISIBLE) {
            mCountDownTimer.start();
        }
    }

    void toNextAd() {
        // signNextTv shows only with two or more ads. Example: with 3 ads, index 2 wraps to 0.
        showAd((mIndex + 1) % mAds.size());
    }

    void toAdDetail() {
        // Opens the link of the ad currently shown.
        NavigationUtil.toHtml5(this, mAds.get(mIndex).getLinkUrl());
    }

    void toSignProtocolActivity() {
        NavigationUtil.toHtml5(this, Constants.Agreement.SIGNIN_AGREEMENT);
    }

    void toSign() {
        // Nothing is sent until the protocol box is checked; until then a toast asks for it.
        if (!signCheckBox.isChecked()) {
            ToastUtil.showShortToast(R.string.sign_protocol_unchecked);
            return;
        }
        // Sends the shown ad's id, or 0 when there were no ads.
        RetrofitManager.getInstance().getSignService().sign(mAds.isEmpty() ? 0 : mAds.get(mIndex).getId())
                .compose(RxUtil.<SignRecord>data(this))
                .subscribe(new SimpleDisposableObserver<SignRecord>() {
                    @Override
                    public void onNext(SignRecord record) {
                        // The sign button and the protocol row are hidden for good, and the done
                        // message shows the reward from the server.
                        signAdSignLayout.setVisibility(View.GONE);
                        adCheckBoxLl.setVisibility(View.GONE);
                        signHasDoneLl.setVisibility(View.VISIBLE);
                        tv_sign_ad_done.setText(getString(R.string.sign_done, record.reward));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so the countdown is stopped as the screen goes away.
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
