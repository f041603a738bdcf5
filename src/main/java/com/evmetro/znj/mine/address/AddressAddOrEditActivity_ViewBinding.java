/*
 * Looks up the address form's views inside a root view, stores them in the target activity's
 * fields, and wires the region row and the save text to the activity's regionClick and saveAddress
 * methods through debounced click listeners. The two clickable views are also kept in this
 * binding's own fields so that unbind can detach their listeners later. Every lookup is required,
 * so the layout must already hold each id when this is constructed. unbind then nulls the same
 * fields and may run only once.
 */
package com.evmetro.znj.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AddressAddOrEditActivity_ViewBinding implements Unbinder {
  private AddressAddOrEditActivity target;

  private View view2131296363;

  private View view2131296365;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs.
   */
  public AddressAddOrEditActivity_ViewBinding(AddressAddOrEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddOrEditActivity_ViewBinding(final AddressAddOrEditActivity target, View source) {
    this.target = target;

    View view;
    target.tooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tooBar'", ToolbarActionbar.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.address_name_edittext, "field 'nameEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.address_phone_edittext, "field 'phoneEditText'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both so
    // that a missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.address_region_layout, "field 'regionLayout' and method 'regionClick'");
    target.regionLayout = Utils.castView(view, R.id.address_region_layout, "field 'regionLayout'", LinearLayout.class);
    view2131296363 = view;
    // The listener captures the final target, so unbind must remove it to stop the view from
    // keeping the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regionClick();
      }
    });
    target.detailEditText = Utils.findRequiredViewAsType(source, R.id.address_detail_edittext, "field 'detailEditText'", EditText.class);
    target.regionTextview = Utils.findRequiredViewAsType(source, R.id.address_region_tv, "field 'regionTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_save_tv, "field 'saveTv' and method 'saveAddress'");
    target.saveTv = Utils.castView(view, R.id.address_save_tv, "field 'saveTv'", TextView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    target.slipButton = Utils.findRequiredViewAsType(source, R.id.address_slip_button, "field 'slipButton'", SwitchView.class);
  }

  @Override
  public void unbind() {
    AddressAddOrEditActivity target = this.target;
    // Because target is cleared before the field resets, a second unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tooBar = null;
    target.nameEditText = null;
    target.phoneEditText = null;
    target.regionLayout = null;
    target.detailEditText = null;
    target.regionTextview = null;
    target.saveTv = null;
    target.slipButton = null;

    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
