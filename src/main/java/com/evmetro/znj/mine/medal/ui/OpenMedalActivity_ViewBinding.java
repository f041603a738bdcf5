/*
 * Connects an OpenMedalActivity to its views. The constructor looks up each required view under a
 * root view and stores it in the activity's fields, then wires the pay button so that a tap calls
 * doPay. unbind reverses this: it nulls every field it set and detaches the click listener, so the
 * activity and this object no longer reach the view tree through each other. Construct it after
 * the activity's content view is set, because every lookup fails when its view is absent, and call
 * unbind at most once.
 */
package com.evmetro.znj.mine.medal.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class OpenMedalActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private OpenMedalActivity target;

    /**
     * The pay button, kept only so unbind can remove the listener it was given; it is not stored
     * on the activity.
     */
    private View view7f090123;

    public OpenMedalActivity_ViewBinding(OpenMedalActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window can be found; the content view must already be set or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public OpenMedalActivity_ViewBinding(final OpenMedalActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws IllegalStateException naming the quoted field when the
        // id is absent under source. The typed variant also fails when the view is not of the
        // given class, so a layout change surfaces here rather than as a later
        // NullPointerException.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mContainerDefault = Utils.findRequiredViewAsType(source, R.id.open_medal_default, "field 'mContainerDefault'", FrameLayout.class);
        target.mContainerSilver = Utils.findRequiredViewAsType(source, R.id.open_medal_silver, "field 'mContainerSilver'", FrameLayout.class);
        target.mContainerGold = Utils.findRequiredViewAsType(source, R.id.open_medal_gold, "field 'mContainerGold'", FrameLayout.class);
        target.mDefaultType = Utils.findRequiredViewAsType(source, R.id.open_medal_default_type, "field 'mDefaultType'", TextView.class);
        target.mDefaultPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_default_price, "field 'mDefaultPrice'", TextView.class);
        target.mSilverType = Utils.findRequiredViewAsType(source, R.id.open_medal_silver_type, "field 'mSilverType'", TextView.class);
        target.mSilverPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_silver_price, "field 'mSilverPrice'", TextView.class);
        target.mGoldType = Utils.findRequiredViewAsType(source, R.id.open_medal_gold_type, "field 'mGoldType'", TextView.class);
        target.mGoldPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_gold_price, "field 'mGoldPrice'", TextView.class);
        // The three mask views are looked up as plain View, so any view class under these ids is
        // accepted.
        target.mDefaultMask = Utils.findRequiredView(source, R.id.open_medal_default_mask, "field 'mDefaultMask'");
        target.mSilverMask = Utils.findRequiredView(source, R.id.open_medal_silver_mask, "field 'mSilverMask'");
        target.mGoldMask = Utils.findRequiredView(source, R.id.open_medal_gold_mask, "field 'mGoldMask'");
        target.condition = Utils.findRequiredViewAsType(source, R.id.medal_details_case_lt, "field 'condition'", TextView.class);
        target.conditionDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_lt, "field 'conditionDetail'", TextView.class);
        target.levelUp = Utils.findRequiredViewAsType(source, R.id.medal_details_case_rt, "field 'levelUp'", TextView.class);
        target.levelUpDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_rt, "field 'levelUpDetail'", TextView.class);
        target.limitDate = Utils.findRequiredViewAsType(source, R.id.medal_details_case_lb, "field 'limitDate'", TextView.class);
        target.limitDateDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_lb, "field 'limitDateDetail'", TextView.class);
        target.otherLimit = Utils.findRequiredViewAsType(source, R.id.medal_details_case_rb, "field 'otherLimit'", TextView.class);
        target.otherLimitDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_rb, "field 'otherLimitDetail'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.bianmin_huafei_chongzhi_sale, "field 'price'", TextView.class);
        target.mAvailableBalanceTv = Utils.findRequiredViewAsType(source, R.id.open_medal_balance, "field 'mAvailableBalanceTv'", TextView.class);
        // The description names a method rather than a field, so this view is used only for the
        // click binding.
        view7f090123 = Utils.findRequiredView(source, R.id.my_medal_pay, "method 'doPay'");
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // quick double tap calls doPay once.
        view7f090123.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doPay();
            }
        });
    }

    @Override
    public void unbind() {
        OpenMedalActivity target = this.target;
        // The first call nulled target, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mContainerDefault = null;
        target.mContainerSilver = null;
        target.mContainerGold = null;
        target.mDefaultType = null;
        target.mDefaultPrice = null;
        target.mSilverType = null;
        target.mSilverPrice = null;
        target.mGoldType = null;
        target.mGoldPrice = null;
        target.mDefaultMask = null;
        target.mSilverMask = null;
        target.mGoldMask = null;
        target.condition = null;
        target.conditionDetail = null;
        target.levelUp = null;
        target.levelUpDetail = null;
        target.limitDate = null;
        target.limitDateDetail = null;
        target.otherLimit = null;
        target.otherLimitDetail = null;
        target.price = null;
        target.mAvailableBalanceTv = null;

        // Clearing the listener drops the anonymous listener, which captures the activity, from
        // the pay button.
        view7f090123.setOnClickListener(null);
        view7f090123 = null;
    }
}
