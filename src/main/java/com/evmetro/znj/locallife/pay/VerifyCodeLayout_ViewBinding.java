/*
 * Binds a verification-code dialog layout. It finds the close image, tips text, code input and two
 * action texts inside the layout, and sends debounced clicks on the re-obtain and confirm texts to
 * onClickObtainVCode and onConfirmClick. The close image is only stored, and no listener is set on
 * it here. unbind nulls all five fields and detaches both listeners, and it throws if called
 * again.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class VerifyCodeLayout_ViewBinding implements Unbinder {
    private VerifyCodeLayout target;

    /**
     * Kept only so that unbind can remove the listeners set here. They point at the same views as
     * mObtainVerifyCode and mConfirmButton.
     */
    private View mObtainVerifyCodeView;
    private View mConfirmView;

    public VerifyCodeLayout_ViewBinding(VerifyCodeLayout target) {
        this(target, target);
    }

    public VerifyCodeLayout_ViewBinding(final VerifyCodeLayout target, View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException if the id is absent or the view has
        // another class, so layout ids and field types must match.
        target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.dialog_close_imageview, "field 'mCloseButton'", ImageView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.dialog_tips, "field 'mTips'", BabushkaText.class);
        target.mInputVCodeEditText = Utils.findRequiredViewAsType(source, R.id.dialog_input_verify_code, "field 'mInputVCodeEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.dialog_reobtain_verify_code, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
        target.mObtainVerifyCode = Utils.castView(view, R.id.dialog_reobtain_verify_code, "field 'mObtainVerifyCode'", AwesomeTextView.class);
        mObtainVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickObtainVCode();
            }
        });
        // The local view variable is reused here. The first listener captured target, not view, so
        // reassigning view does not change what that listener calls.
        view = Utils.findRequiredView(source, R.id.dialog_confirm_button, "field 'mConfirmButton' and method 'onConfirmClick'");
        target.mConfirmButton = Utils.castView(view, R.id.dialog_confirm_button, "field 'mConfirmButton'", AwesomeTextView.class);
        mConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyCodeLayout target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind throw
        // rather than dereference views already cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseButton = null;
        target.mTips = null;
        target.mInputVCodeEditText = null;
        target.mObtainVerifyCode = null;
        target.mConfirmButton = null;

        mObtainVerifyCodeView.setOnClickListener(null);
        mObtainVerifyCodeView = null;
        mConfirmView.setOnClickListener(null);
        mConfirmView = null;
    }
}
