/*
 * Holds the phone field, the password-or-code field, the login button and the presenter that the
 * password and SMS logins share. For the password login, LoginActivity.showFragment passes the
 * presenter in through setPresenter. Subclasses read the phone through getPhone, which reports an
 * empty phone itself. Each subclass puts its own checks and request in onLoginClick.
 */
package com.evmetro.znj.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.ToastUtil;

/** The phone-and-password (or code) login form that the password and SMS logins share. */
public abstract class BaseLoginFragment extends BaseFragment {
    ToolbarActionbar mToolbar;
    ClearEditText mPhoneEditText;
    ClearEditText mPasswordOrSmsEditText;
    Button mLoginButton;
    TextView mLoginMode;

    /**
     * Must be set before the login button is used, since the subclasses call it without a null
     * check.
     */
    protected LoginContract.Presenter mPresenter;

    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both subclasses show this same toolbar title.
        mToolbar.setTitle(R.string.login_button);
    }

    /**
     * Each subclass checks its own fields and submits through mPresenter.
     */
    abstract void onLoginClick();

    void onHideKeyBoardClick() {
        // Uses the phone field's window token to hide the soft keyboard for the whole window.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);
    }

    /** The phone typed, or null after telling the user that it is missing. */
    String getPhone() {
        // Trimmed, so a phone of only spaces counts as empty and gets the toast.
        String phone = mPhoneEditText.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(R.string.login_phone_empty);
            return null;
        }
        return phone;
    }

    LoginActivity getLoginActivity() {
        // Works only while the fragment is attached to a LoginActivity. Otherwise the cast throws.
        return (LoginActivity) getActivity();
    }
}
