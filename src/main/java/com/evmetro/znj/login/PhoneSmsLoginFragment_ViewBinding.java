/*
 * Binds the SMS-login fragment after the base binding has run. It stores the verify-code text
 * view, the tips text, the checkbox image and the protocol container on the fragment. Clicks on
 * the verify-code and toggle-mode views go to fragment methods through debouncing listeners.
 * Unbind reverses this once, nulling fields and listeners before it unbinds the base.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhoneSmsLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {

    private PhoneSmsLoginFragment target;

    private View obtainVerifyCodeView;
    private View toggleLoginModeView;

    public PhoneSmsLoginFragment_ViewBinding(final PhoneSmsLoginFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // This view both fills a field and receives clicks, so it is found once, cast to TextView,
        // and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
        target.mObtainVerifyCode = Utils.castView(view, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode'", TextView.class);
        obtainVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onObtainVCodeClick();
            }
        });
        // These three are field-only with no listener, so unbind only nulls them, and
        // mRegisterProtocol is stored as a plain View without a cast.
        target.mLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_sms_login_tips, "field 'mLoginTips'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'mCheckBox'", ImageView.class);
        target.mRegisterProtocol = Utils.findRequiredView(source, R.id.ll_phone_sms_login_tips, "field 'mRegisterProtocol'");
        // The toggle-mode view has no field and is kept only so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
        toggleLoginModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToggleLoginModeClick();
            }
        });
    }

    @Override
    public void unbind() {
        PhoneSmsLoginFragment target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mObtainVerifyCode = null;
        target.mLoginTips = null;
        target.mCheckBox = null;
        target.mRegisterProtocol = null;

        obtainVerifyCodeView.setOnClickListener(null);
        obtainVerifyCodeView = null;
        toggleLoginModeView.setOnClickListener(null);
        toggleLoginModeView = null;

        super.unbind();
    }
}
