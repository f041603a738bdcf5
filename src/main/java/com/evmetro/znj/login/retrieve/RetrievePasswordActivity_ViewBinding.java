/*
 * Binds the retrieve-password activity's toolbar, phone and verify-code inputs, and obtain-code
 * and next buttons onto the activity, and wires debounced clicks to obtainVerifyCode and
 * onNextStep. Callers either pass a root view or use the one-argument constructor, which searches
 * from the window's decor view. The two clickable views are kept so that unbind can remove their
 * listeners. Unbind runs once and then nulls every bound field.
 */
package com.evmetro.znj.login.retrieve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
    private RetrievePasswordActivity target;

    private View obtainVerifyCodeView;
    private View nextView;

    public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
        // Ids are searched from the window's decor view, so the content layout must already be set
        // before this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.retrieve_phone, "field 'mPhoneEditText'", EditText.class);
        target.mVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.retrieve_verify_code, "field 'mVerifyCodeEditText'", EditText.class);
        // The obtain-code view is cast to AwesomeTextView for the field, while its raw View is
        // kept for listener removal.
        view = Utils.findRequiredView(source, R.id.retrieve_obtain_vcode, "field 'mObtainVerifyCode' and method 'obtainVerifyCode'");
        target.mObtainVerifyCode = Utils.castView(view, R.id.retrieve_obtain_vcode, "field 'mObtainVerifyCode'", AwesomeTextView.class);
        obtainVerifyCodeView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables on
        // the main thread, so a quick double tap triggers obtainVerifyCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.obtainVerifyCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.retrieve_next, "field 'mNextButton' and method 'onNextStep'");
        target.mNextButton = Utils.castView(view, R.id.retrieve_next, "field 'mNextButton'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStep();
            }
        });
    }

    @Override
    public void unbind() {
        RetrievePasswordActivity target = this.target;
        // Calling unbind twice throws here, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPhoneEditText = null;
        target.mVerifyCodeEditText = null;
        target.mObtainVerifyCode = null;
        target.mNextButton = null;

        obtainVerifyCodeView.setOnClickListener(null);
        obtainVerifyCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
