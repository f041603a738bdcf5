/*
 * Logs in with a phone and password, and links to password recovery and to the SMS login. A valid
 * form is stored in LoginActivity before it is submitted, so the phone confirmation step can send
 * it again with a code.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.util.ToastUtil;

/** Login with phone and password. */
public class PhonePwdLoginFragment extends BaseLoginFragment {
    ImageView mShowOrHidePwdButton;
    TextView mForgetPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_pwd_login;
    }

    @Override
    void onLoginClick() {
        String phone = getPhone();
        // Not trimmed, unlike the phone, so spaces stay part of the password.
        String password = mPasswordOrSmsEditText.getText().toString();
        // getPhone has already shown its toast when it returns null.
        if (phone == null) {
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.showShortToast(R.string.login_password_empty);
            return;
        }
        // Stored before the request, so it is in place if the server asks for phone confirmation.
        getLoginActivity().setAccount(phone, password);
        mPresenter.submitLoginRequest(phone, password);
    }

    void onShowOrHidePwdClick() {
        // The eye button's selected state decides what is shown: selected shows plain text,
        // unselected masks it.
        boolean show = !mShowOrHidePwdButton.isSelected();
        mShowOrHidePwdButton.setSelected(show);
        mPasswordOrSmsEditText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end after the transformation changes.
        mPasswordOrSmsEditText.setSelection(mPasswordOrSmsEditText.length());
    }

    void onForgetPassword() {
        startActivity(new Intent(getActivity(), RetrievePasswordActivity.class));
    }

    void onToggleLoginModeClick() {
        getLoginActivity().showFragment(new PhoneSmsLoginFragment());
    }
}
