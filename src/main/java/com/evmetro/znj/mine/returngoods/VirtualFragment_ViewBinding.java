/*
 * Binds VirtualFragment's views under a root view that the caller passes in. Unlike the activity
 * bindings, this class has no constructor that finds its own root. all_sel_check is stored as an
 * ImageView and calls allSelectClick when tapped, with repeat taps debounced. Three custom layouts
 * become fields. unbind nulls all four fields, removes the click listener and throws if called
 * twice.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsExplainLayout;

public class VirtualFragment_ViewBinding implements Unbinder {
  private VirtualFragment target;

  private View allCheckBoxView;

  /**
   * source must contain all four ids. Each required lookup throws with the field name if an id is
   * missing or the view type differs.
   */
  public VirtualFragment_ViewBinding(final VirtualFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the allCheckBox field and the allSelectClick method, so an error
    // for a missing all_sel_check points at both.
    view = Utils.findRequiredView(source, R.id.all_sel_check, "field 'allCheckBox' and method 'allSelectClick'");
    target.allCheckBox = Utils.castView(view, R.id.all_sel_check, "field 'allCheckBox'", ImageView.class);
    allCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelectClick();
      }
    });
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.returngoods_account_container, "field 'accountLayout'", RegoodsAccountLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.regoods_coupon_layout, "field 'couponLayout'", RegoodsCouponLayout.class);
    target.explainLayout = Utils.findRequiredViewAsType(source, R.id.explain_layout_ll, "field 'explainLayout'", RegoodsExplainLayout.class);
  }

  @Override
  public void unbind() {
    VirtualFragment target = this.target;
    // The null check makes unbind one-shot, since the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCheckBox = null;
    target.accountLayout = null;
    target.couponLayout = null;
    target.explainLayout = null;

    // Uses the binding's own reference because target.allCheckBox was already nulled above.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
  }
}
