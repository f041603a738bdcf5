/*
 * Shows a time-limited sale for a goods item: its price, the struck-through original price, stock,
 * the sold share as progress, a countdown and a reminder button. The view stays hidden until
 * setGoods gets a positive snapUpEnd. setGoods cancels any earlier timer before building a new
 * one, and detaching from the window cancels it too, so at most one timer from this view runs at a
 * time. onClickSettingRemind reads the stored goods, so setGoods must come first.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** A snap-up sale: its price, the time left counting down, the share sold, and a reminder to set. */
public class SnapUpLayout extends LinearLayout {
    MoneyTextView mMarketTextView;
    StrikeThruTextView mOriginalPrice;
    AwesomeTextView mDayTextView;
    AwesomeTextView mHourTextView;
    AwesomeTextView mMinuteTextView;
    AwesomeTextView mSecondTextView;
    TextView mRushPurchaseLabel;
    TextView mEndTextView;
    LinearLayout mCountDownContainer;
    AwesomeTextView mSettingButton;
    PlaceHolderTextView mStock;
    ProgressBar mProgressbar;
    PlaceHolderTextView mRatioLabel;
    LinearLayout mSnapUpLayout;
    private GoodsItem mGoods;
    private CountDownTimer mTimer;

    public SnapUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_snap_up, this, true);
        ButterKnife.bind(this);
        setVisibility(GONE);
    }

    public void setGoods(GoodsItem goods) {
        mGoods = goods;
        if (mTimer != null) {
            mTimer.cancel();
        }
        // snapUpEnd is compared with currentTimeMillis, so it is in milliseconds; left is whole
        // seconds and is negative once the end has passed.
        long left = (goods.snapUpEnd - System.currentTimeMillis()) / 1000;
        setVisibility(goods.snapUpEnd > 0 ? VISIBLE : GONE);
        // An end of zero or below means no sale: the view stays hidden and no timer starts.
        if (goods.snapUpEnd <= 0) {
            return;
        }
        mMarketTextView.setAmount(goods.price);
        mOriginalPrice.setText(MoneyTextView.format(goods.originalPrice));
        mStock.setText(getContext().getString(R.string.snap_up_stock, goods.stock));
        // The percentage sold uses integer division. For example, 30 sales and 70 in stock give
        // 3000 / 100 = 30. Math.max keeps the divisor at least 1, so 0 sales and 0 stock give 0%.
        int ratio = goods.sales * 100 / Math.max(1, goods.sales + goods.stock);
        mProgressbar.setProgress(ratio);
        mRatioLabel.setText(ratio + "%");
        showReminded(goods.reminded == 1);
        // An end already passed is clamped to zero seconds.
        mTimer = new CountDownTimer((int) Math.max(0, left)) {
            @Override
            public void onTick(long time) {
                // Splits the seconds left into parts. For example, 90061 seconds give 1 day, then
                // "01" hour, "01" minute and "01" second.
                mDayTextView.setText(String.valueOf(time / 86400));
                mHourTextView.setText(String.format("%02d", time / 3600 % 24));
                mMinuteTextView.setText(String.format("%02d", time / 60 % 60));
                mSecondTextView.setText(String.format("%02d", time % 60));
            }

            @Override
            protected void onFinish() {
                // When the count ends, the countdown and the rush label hide and the end text
                // shows.
                mCountDownContainer.setVisibility(GONE);
                mRushPurchaseLabel.setVisibility(GONE);
                mEndTextView.setVisibility(VISIBLE);
            }
        };
        // These resets undo an end state that an earlier item's finished timer may have left
        // behind.
        mEndTextView.setVisibility(GONE);
        mCountDownContainer.setVisibility(VISIBLE);
        mRushPurchaseLabel.setVisibility(VISIBLE);
        mTimer.start();
    }

    private void showReminded(boolean reminded) {
        mSettingButton.setEnabled(!reminded);
        mSettingButton.setText(reminded ? R.string.snap_up_reminded : R.string.snap_up_remind);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    void onClickSettingRemind() {
        // Stops when the login check returns true. Otherwise it requests the reminder, and any
        // reply that reaches onNext disables the button and labels it as reminded.
        if (NavigationUtil.toLoginIfLoggedOut(getContext())) {
            return;
        }
        RetrofitManager.getInstance().getLocalLifeService().setRemind(mGoods.id)
                .compose(RxUtil.<Boolean>data())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        showReminded(true);
                        ToastUtil.showShortToast(R.string.snap_up_remind_success);
                    }
                });
    }
}
