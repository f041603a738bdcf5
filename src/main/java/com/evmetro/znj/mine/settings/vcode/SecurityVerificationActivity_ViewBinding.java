/*
 * Binds the security check screen's toolbar, phone label, code field and two buttons into the
 * activity's fields. The request button is wired to getCode and the confirm button to
 * onSubmitRequest, each through a debouncing listener. The views and the activity stay referenced
 * until unbind, which nulls the five fields and detaches both listeners; it can run only once.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SecurityVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which a second unbind call detects and rejects with
     * IllegalStateException.
     */
    private SecurityVerificationActivity target;

    /**
     * The two clickable views are held here so unbind can still reach them after the activity's
     * fields are nulled.
     */
    private View view2131296982;
    private View view2131296431;

    public SecurityVerificationActivity_ViewBinding(SecurityVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecurityVerificationActivity_ViewBinding(final SecurityVerificationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is missing from the layout or the view has
        // another type, and the quoted field name appears in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.security_tips_phone, "field 'mPhoneTextView'", TextView.class);
        target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.security_edit_text, "field 'mCodeEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton' and method 'getCode'");
        target.mGetCodeButton = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton'", AwesomeTextView.class);
        view2131296982 = view;
        // This class sits in the activity's package, so it can call the package-private getCode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.security_button, "field 'mSecurityButton' and method 'onSubmitRequest'");
        target.mSecurityButton = Utils.castView(view, R.id.security_button, "field 'mSecurityButton'", AwesomeTextView.class);
        view2131296431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitRequest();
            }
        });
    }

    @Override
    public void unbind() {
        SecurityVerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPhoneTextView = null;
        target.mCodeEditText = null;
        target.mGetCodeButton = null;
        target.mSecurityButton = null;

        view2131296982.setOnClickListener(null);
        view2131296982 = null;
        view2131296431.setOnClickListener(null);
        view2131296431 = null;
    }
}
