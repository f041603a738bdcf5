/*
 * Binds a VouchersListLayout's select-all image, goods name and end time views into its fields,
 * and makes taps on the select-all image call onCheckedAll. unbind clears the three fields and
 * that listener.
 */
package com.evmetro.znj.mine.vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class VouchersListLayout_ViewBinding implements Unbinder {
  private VouchersListLayout target;

  private View view2131297374;

  public VouchersListLayout_ViewBinding(VouchersListLayout target) {
    // The layout itself is the view tree searched for the ids.
    this(target, target);
  }

  public VouchersListLayout_ViewBinding(final VouchersListLayout target, View source) {
    this.target = target;

    View view;
    // The select-all view is both a field and the click source, so it is found once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.item_select_coupon_select_all, "field 'mCheckBox' and method 'onCheckedAll'");
    target.mCheckBox = Utils.castView(view, R.id.item_select_coupon_select_all, "field 'mCheckBox'", ImageView.class);
    view2131297374 = view;
    // Debouncing drops a rapid second tap, so a quick double tap calls onCheckedAll a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedAll();
      }
    });
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.item_vouchers_goods_name, "field 'mGoodsName'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_vouchers_end_time, "field 'mEndTime'", PlaceHolderTextView.class);
  }

  @Override
  public void unbind() {
    VouchersListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind call throws at the
    // check above.
    this.target = null;

    target.mCheckBox = null;
    target.mGoodsName = null;
    target.mEndTime = null;

    view2131297374.setOnClickListener(null);
    view2131297374 = null;
  }
}
