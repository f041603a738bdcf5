/*
 * Connects an IllegalPhoneLoginFragment to its layout. The constructor finds the toolbar, phone
 * text and verification-code input, plus two AwesomeTextView buttons. Each button is both stored
 * on the fragment and given a debounced listener: one calls onObtainVCodeClick and the other calls
 * onCompleteClick. unbind works once: it nulls every fragment field, then detaches the listeners
 * through the two views kept here.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IllegalPhoneLoginFragment_ViewBinding implements Unbinder {
  private IllegalPhoneLoginFragment target;

  /**
   * Obtain-code button kept so unbind can still detach its listener after the fragment field is
   * nulled.
   */
  private View view2131296693;

  /**
   * Complete button kept for the same reason, matching mCompleteButton on the fragment.
   */
  private View view2131296690;

  public IllegalPhoneLoginFragment_ViewBinding(final IllegalPhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.confirm_login_tips_phone, "field 'mPhoneTextView'", TextView.class);
    target.mVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.confirm_login_edit_text, "field 'mVerifyCodeEditText'", EditText.class);
    // Found once and then cast, because this view is both the mObtainVerifyCode field and the
    // target of the onObtainVCodeClick listener.
    view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObtainVCodeClick();
      }
    });
    // Same pattern as the obtain-code button: the field and the onCompleteClick listener share
    // this one view.
    view = Utils.findRequiredView(source, R.id.confirm_login_button, "field 'mCompleteButton' and method 'onCompleteClick'");
    target.mCompleteButton = Utils.castView(view, R.id.confirm_login_button, "field 'mCompleteButton'", AwesomeTextView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    IllegalPhoneLoginFragment target = this.target;
    // A null target means unbind already ran; target is then nulled so this check catches any
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneTextView = null;
    target.mVerifyCodeEditText = null;
    target.mObtainVerifyCode = null;
    target.mCompleteButton = null;

    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
