/*
 * Wires the password-login fragment's views to its fields and click handlers. The constructor
 * first lets the base binding wire the shared views. It then looks up each required view in the
 * source tree, casts it and stores it on the target, and attaches a debouncing listener that
 * forwards clicks to a target method. The clickable views are kept here so that unbind can detach
 * their listeners. Unbind runs once, nulls the target's fields, and unbinds the base last.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhonePwdLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
    private PhonePwdLoginFragment target;

    private View showOrHidePwdIconView;
    private View forgetPwdView;
    private View toggleLoginModeView;

    public PhonePwdLoginFragment_ViewBinding(final PhonePwdLoginFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source layout, and the description
        // string names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton' and method 'onShowOrHidePwdClick'");
        target.mShowOrHidePwdButton = Utils.castView(view, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton'", ImageView.class);
        showOrHidePwdIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowOrHidePwdClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onForgetPassword'");
        target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPassword();
            }
        });
        // The toggle view only gets a listener and no field on the target holds it, so unbind
        // clears just its listener.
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
        PhonePwdLoginFragment target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShowOrHidePwdButton = null;
        target.mForgetPwd = null;

        // Removing listeners drops the anonymous classes' references to the fragment, so the view
        // tree stops holding it after unbinding.
        showOrHidePwdIconView.setOnClickListener(null);
        showOrHidePwdIconView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        toggleLoginModeView.setOnClickListener(null);
        toggleLoginModeView = null;

        // The base binding is cleared last, after this subclass's own fields and listeners.
        super.unbind();
    }
}
