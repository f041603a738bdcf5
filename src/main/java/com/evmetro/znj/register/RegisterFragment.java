/*
 * Checks the form locally and passes requests to the presenter received through setPresenter,
 * which answers through the three View callbacks. Typing an 11-character phone number triggers an
 * inviter lookup; a found inviter fills and locks the referrer field, and its type is sent with
 * registration. Requesting a code starts the countdown only when the presenter calls
 * execCountDown. On success the user is marked logged in and the activity finishes with RESULT_OK.
 */
package com.evmetro.znj.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.VerifyCodeCountDown;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/** Register with phone, SMS code and password, with the inviter when there is one; then logged in. */
public class RegisterFragment extends BaseFragment implements RegisterContract.View {
    private static final int PHONE_LENGTH = 11;
    /**
     * Passwords shorter than this are refused before any request.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    EditText mRegisterPhone;
    EditText mVerifyCode;
    ClearEditText mPassword;
    ImageView mShowOrHidePwd;
    AwesomeTextView mObatinVerifyCode;
    ClearEditText mReferrerPhone;
    ImageView mCheckbox;
    Button mRegisterButton;
    ScrollView mScrollView;

    private RegisterContract.Presenter mPresenter;
    private RegisterPresenter mRegisterPresenter;
    private CountDownTimer mCountDownTimer;
    /**
     * Stays 0 until showInviter reports a type, and is sent as it stands.
     */
    private int mInviterType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for unSubscribe in onDestroyView; requests themselves go through mPresenter.
        mRegisterPresenter = new RegisterPresenter(this);
        mCountDownTimer = new VerifyCodeCountDown(mObatinVerifyCode);
        mRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw length, spaces included; the lookup runs each time the text reaches
                // exactly 11 characters, e.g. deleting and retyping the last digit queries again.
                if (s.length() == PHONE_LENGTH) {
                    mPresenter.queryInviter(s.toString());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown and pending requests so none of them reaches the destroyed views.
        mCountDownTimer.cancel();
        mRegisterPresenter.unSubscribe();
        super.onDestroyView();
    }

    private String phone() {
        return mRegisterPhone.getText().toString().trim();
    }

    void onShowOrHidePwd() {
        // The icon's selected state doubles as the "password visible" flag.
        boolean show = !mShowOrHidePwd.isSelected();
        mShowOrHidePwd.setSelected(show);
        mPassword.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
    }

    void onObtainVerifyCode() {
        // Only emptiness is checked here; the 11-character rule applies to the inviter lookup, not
        // to this request.
        if (StringUtils.isEmpty(phone())) {
            ToastUtil.showShortToast(R.string.login_phone_empty);
            return;
        }
        mPresenter.obtainVerifyCode(phone());
    }

    void onCheckBoxClick() {
        mCheckbox.setSelected(!mCheckbox.isSelected());
    }

    void onRegisterClick() {
        String code = mVerifyCode.getText().toString().trim();
        // Not trimmed, so spaces count toward the minimum length.
        String password = mPassword.getText().toString();
        // Checks run in this order and only the first failure is toasted, e.g. an empty code with
        // a short password shows only the code message.
        if (StringUtils.isEmpty(phone())) {
            ToastUtil.showShortToast(R.string.login_phone_empty);
        } else if (StringUtils.isEmpty(code)) {
            ToastUtil.showShortToast(R.string.login_vcode_empty);
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            ToastUtil.showShortToast(R.string.reset_password_short);
        } else if (!mCheckbox.isSelected()) {
            ToastUtil.showShortToast(R.string.login_agree_protocol);
        } else {
            // The referrer phone is trimmed and may be empty when none was typed or found.
            mPresenter.register(phone(), code, mInviterType, mReferrerPhone.getText().toString().trim(), password);
        }
    }

    void onClickRegisterProtocol() {
        NavigationUtil.toHtml5(getActivity(), Constants.Agreement.USER_AGREEMENT);
    }

    void onRootLayoutClick() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mScrollView.getWindowToken(), 0);
    }

    @Override
    public void execCountDown() {
        mCountDownTimer.start();
    }

    @Override
    public void showInviter(InviteInfo info) {
        mInviterType = info.getInviterType();
        // Without an inviter phone the field stays editable, though the type has already been
        // taken.
        if (!StringUtils.isEmpty(info.getInviterPhone())) {
            mReferrerPhone.setText(info.getInviterPhone());
            mReferrerPhone.setEnabled(false);
        }
    }

    @Override
    public void registerSuccess() {
        LoginManager.onLoginSuccessCallback();
        // RESULT_OK tells the caller that registration succeeded.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
