/*
 * Binds the child views of a SnapUpLayout to its fields and wires the settings view's click to
 * onClickSettingRemind, then undoes both in unbind. The constructor looks up each id under the
 * source view and casts it to the field's type. It also stores the one clickable view so unbind
 * can detach its listener. unbind may run once after construction; a second call throws
 * IllegalStateException.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class SnapUpLayout_ViewBinding implements Unbinder {
    private SnapUpLayout target;

    /**
     * Kept only so unbind can remove the click listener from the settings view, because
     * target.mSettingButton is nulled before that step.
     */
    private View view2131298894;

    public SnapUpLayout_ViewBinding(SnapUpLayout target) {
        // Passes the layout as both target and root, so every id below must be found inside
        // SnapUpLayout's own view tree; this compiles only because SnapUpLayout is a View.
        this(target, target);
    }

    public SnapUpLayout_ViewBinding(final SnapUpLayout target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // requested type; the quoted text names the field in that error message.
        target.mMarketTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_amount, "field 'mMarketTextView'", MoneyTextView.class);
        target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.snap_up_original_price, "field 'mOriginalPrice'", StrikeThruTextView.class);
        target.mDayTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_day, "field 'mDayTextView'", AwesomeTextView.class);
        target.mHourTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_hour, "field 'mHourTextView'", AwesomeTextView.class);
        target.mMinuteTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_minute, "field 'mMinuteTextView'", AwesomeTextView.class);
        target.mSecondTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_second, "field 'mSecondTextView'", AwesomeTextView.class);
        target.mRushPurchaseLabel = Utils.findRequiredViewAsType(source, R.id.snap_up_start_label, "field 'mRushPurchaseLabel'", TextView.class);
        target.mEndTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_end, "field 'mEndTextView'", TextView.class);
        target.mCountDownContainer = Utils.findRequiredViewAsType(source, R.id.snap_up_count_down_container, "field 'mCountDownContainer'", LinearLayout.class);
        // Fetched once as a plain View and then cast for the field, so the field and the listener
        // both refer to the same instance.
        view = Utils.findRequiredView(source, R.id.snap_up_setting, "field 'mSettingButton' and method 'onClickSettingRemind'");
        target.mSettingButton = Utils.castView(view, R.id.snap_up_setting, "field 'mSettingButton'", AwesomeTextView.class);
        view2131298894 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches
        // onClickSettingRemind once; the anonymous class captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSettingRemind();
            }
        });
        target.mStock = Utils.findRequiredViewAsType(source, R.id.snap_up_stock, "field 'mStock'", PlaceHolderTextView.class);
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.snap_up_progressbar, "field 'mProgressbar'", ProgressBar.class);
        target.mRatioLabel = Utils.findRequiredViewAsType(source, R.id.snap_up_ratio, "field 'mRatioLabel'", PlaceHolderTextView.class);
        target.mSnapUpLayout = Utils.findRequiredViewAsType(source, R.id.snap_up_stock_ratio, "field 'mSnapUpLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SnapUpLayout target = this.target;
        // Clearing this.target before the fields makes a second unbind fail here instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarketTextView = null;
        target.mOriginalPrice = null;
        target.mDayTextView = null;
        target.mHourTextView = null;
        target.mMinuteTextView = null;
        target.mSecondTextView = null;
        target.mRushPurchaseLabel = null;
        target.mEndTextView = null;
        target.mCountDownContainer = null;
        target.mSettingButton = null;
        target.mStock = null;
        target.mProgressbar = null;
        target.mRatioLabel = null;
        target.mSnapUpLayout = null;

        // Removing the listener drops the captured target reference, so the settings view no
        // longer points back at the layout through its handler.
        view2131298894.setOnClickListener(null);
        view2131298894 = null;
    }
}
