/*
 * Binds the balance screen: the amount text views, show/hide icon, tab layout, pager and ad view
 * are found under a root view and stored in the activity's fields. The show/hide icon and the
 * refund and recharge controls get debounced listeners that call the matching activity methods.
 * Three view fields hold the clickable views so unbind can remove their listeners after nulling
 * the activity's fields. Every lookup is required, so a layout lacking any of these ids makes
 * construction throw.
 */
package com.evmetro.znj.mine.balance;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;

public class UserBalanceActivity_ViewBinding implements Unbinder {
  private UserBalanceActivity target;

  private View view2131296436;

  private View view2131296435;

  private View view2131296434;

  /**
   * Searches from the window's decor view, so the activity must have set its content view first.
   */
  public UserBalanceActivity_ViewBinding(UserBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBalanceActivity_ViewBinding(final UserBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mCopyright = Utils.findRequiredViewAsType(source, R.id.balance_copyright, "field 'mCopyright'", BabushkaText.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.balance_total_amount, "field 'mTotalAmount'", BabushkaText.class);
    target.mAvailableAmount = Utils.findRequiredViewAsType(source, R.id.balance_available_amount, "field 'mAvailableAmount'", BabushkaText.class);
    target.mFreezeAmount = Utils.findRequiredViewAsType(source, R.id.balance_freeze_amount, "field 'mFreezeAmount'", BabushkaText.class);
    target.mCurMonthAmount = Utils.findRequiredViewAsType(source, R.id.balance_current_month_amount, "field 'mCurMonthAmount'", MoneyTextView.class);
    // The show/hide icon is both stored as mShowOrHide and made clickable, from a single lookup
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.balance_show_hide, "field 'mShowOrHide' and method 'onClickShowOrHideBalance'");
    target.mShowOrHide = Utils.castView(view, R.id.balance_show_hide, "field 'mShowOrHide'", ImageView.class);
    view2131296436 = view;
    // A debounced listener drops a repeat click that arrives before the reset posted to the main
    // thread has run, so a fast double tap calls onClickShowOrHideBalance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowOrHideBalance();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.balance_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.balance_viewpager, "field 'mPager'", ViewPager.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // Refund and recharge are bound for clicks only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.balance_refund, "method 'onClickRefund'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_recharge, "method 'onClickRecharge'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecharge();
      }
    });
  }

  @Override
  public void unbind() {
    UserBalanceActivity target = this.target;
    // Throws on a second call, because target is cleared just below before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCopyright = null;
    target.mTotalAmount = null;
    target.mAvailableAmount = null;
    target.mFreezeAmount = null;
    target.mCurMonthAmount = null;
    target.mShowOrHide = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.adView = null;

    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
