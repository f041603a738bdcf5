/*
 * Butter Knife binding for the water recharge screen. The constructor fills the activity's view
 * fields from the source view. It also adds debounced click handlers for the next button, which
 * calls createAccount, and for the group box, which calls chooseGroup. unbind nulls every field
 * set here, removes both handlers and throws if called twice.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaterRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private WaterRechargeActivity target;

  /**
   * Next button, kept so unbind can remove its listener.
   */
  private View view2131296488;

  /**
   * Group box, kept so unbind can remove its listener.
   */
  private View view2131296487;

  /**
   * Roots the lookups at the decor view, so the content view must be set first.
   */
  public WaterRechargeActivity_ViewBinding(WaterRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterRechargeActivity_ViewBinding(final WaterRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // The no-account container and the account list are bound side by side; this class does not
    // decide which of them is shown.
    target.mNoAccountContainer = Utils.findRequiredViewAsType(source, R.id.recharge_no_account_container, "field 'mNoAccountContainer'", NestedScrollView.class);
    target.mAccountListView = Utils.findRequiredViewAsType(source, R.id.water_recharge_account_list, "field 'mAccountListView'", RecyclerView.class);
    // One lookup serves both a field and a click handler, and the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.bianmin_water_recharge_next_button, "field 'mNext' and method 'createAccount'");
    // castView throws if the found view is not an AwesomeTextView, so a layout change of type
    // fails at bind time.
    target.mNext = Utils.castView(view, R.id.bianmin_water_recharge_next_button, "field 'mNext'", AwesomeTextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'mTypeTextView'", TextView.class);
    target.mTypeTextViewNoAccount = Utils.findRequiredViewAsType(source, R.id.recharge_type_no_account, "field 'mTypeTextViewNoAccount'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText_no_account, "field 'mEditText'", EditText.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.water_recharge_group_tv_no_account, "field 'mGroupName'", TextView.class);
    target.mPullToRefreshNestedScrollView = Utils.findRequiredViewAsType(source, R.id.recharge_ptr_container, "field 'mPullToRefreshNestedScrollView'", PullToRefreshNestedScrollView.class);
    // The group box gets only a click handler and no field, so the activity cannot reach it
    // through this binding.
    view = Utils.findRequiredView(source, R.id.bianmin_water_recharge_group_box_no_account, "method 'chooseGroup'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGroup();
      }
    });
  }

  @Override
  public void unbind() {
    WaterRechargeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNoAccountContainer = null;
    target.mAccountListView = null;
    target.mNext = null;
    target.mTypeTextView = null;
    target.mTypeTextViewNoAccount = null;
    target.mEditText = null;
    target.mGroupName = null;
    target.mPullToRefreshNestedScrollView = null;

    // Both listeners capture the activity, so both are removed.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}
