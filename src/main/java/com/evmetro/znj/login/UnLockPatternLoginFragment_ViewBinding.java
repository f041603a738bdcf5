/*
 * Binds the pattern-unlock login fragment. It stores the toolbar, avatar, nickname, error tips and
 * pattern view on the fragment, and sends debounced clicks on the switch-login-way view to
 * onSwitchLoginWayClick. Unlike the two login bindings, it implements Unbinder directly, so
 * neither the constructor nor unbind calls a superclass.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;

public class UnLockPatternLoginFragment_ViewBinding implements Unbinder {
    private UnLockPatternLoginFragment target;

    private View switchLoginWayView;

    public UnLockPatternLoginFragment_ViewBinding(final UnLockPatternLoginFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class, so the
        // layout must hold all five views with matching types.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mNickname'", TextView.class);
        target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
        target.mPatternView = Utils.findRequiredViewAsType(source, R.id.unlock_login_pattern_view, "field 'mPatternView'", UnLockView.class);
        // The switch view is bound for clicks only and has no field on the target.
        view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "method 'onSwitchLoginWayClick'");
        switchLoginWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchLoginWayClick();
            }
        });
    }

    @Override
    public void unbind() {
        UnLockPatternLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAvatar = null;
        target.mNickname = null;
        target.mLoginErrorTips = null;
        target.mPatternView = null;

        // Clearing the listener releases the reference the anonymous listener holds to the
        // fragment.
        switchLoginWayView.setOnClickListener(null);
        switchLoginWayView = null;
    }
}
