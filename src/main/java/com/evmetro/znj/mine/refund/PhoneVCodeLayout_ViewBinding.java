/*
 * Binds a PhoneVCodeLayout's bound-phone text, SMS code input and re-obtain control, and sends
 * debounced clicks on the re-obtain control to onClickObtainVCode. unbind may run only once. It
 * nulls the three fields and then detaches the listener.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PhoneVCodeLayout_ViewBinding implements Unbinder {
  private PhoneVCodeLayout target;

  private View view2131296716;

  public PhoneVCodeLayout_ViewBinding(PhoneVCodeLayout target) {
    // The layout is its own lookup root, so its children must already be inflated into it when
    // this runs; otherwise the required lookups throw.
    this(target, target);
  }

  public PhoneVCodeLayout_ViewBinding(final PhoneVCodeLayout target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.confirm_refund_binded_phone, "field 'mPhone'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.confirm_refund_sms_verify_code, "field 'mVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
    // mObtainVerifyCode is an AwesomeTextView, not a button. The cast throws if the layout
    // declares another type at this id.
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickObtainVCode();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVCodeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mVerifyCode = null;
    target.mObtainVerifyCode = null;

    // view2131296716 and mObtainVerifyCode point at the same view. The field is already nulled
    // above, so the listener can only be removed through this copy.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}
