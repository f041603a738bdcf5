/*
 * Asks for an SMS code to confirm the phone, and is shown by LoginActivity when a login fails for
 * multiple accounts. It uses the phone and password that the password form left in LoginActivity.
 * It requests a code through the presenter and starts the resend countdown once the presenter
 * reports the code sent. Completing sends the same login again with the code attached.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.VerifyCodeCountDown;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

/** An account that logs in from several places confirms its phone with an SMS code. */
public class IllegalPhoneLoginFragment extends BaseFragment implements LoginContract.IllegalPhoneView {
    ToolbarActionbar mToolbar;
    TextView mPhoneTextView;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mCompleteButton;

    /**
     * Needed before either button is used, since both call it without a check.
     */
    private LoginContract.Presenter mPresenter;
    /**
     * Created with the views and cancelled with them, so a running countdown never writes to a
     * destroyed button.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_illegal_phone_login;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setTitle(R.string.login_confirm_phone);
        // The phone is the one stored by LoginActivity.setAccount. It stays null if no password
        // login ran first.
        mPhoneTextView.setText(Tool.getPhone(((LoginActivity) getActivity()).getPhone()));
        mCountDownTimer = new VerifyCodeCountDown(mObtainVerifyCode);
    }

    @Override
    public void onDestroyView() {
        mCountDownTimer.cancel();
        super.onDestroyView();
    }

    void onObtainVCodeClick() {
        // Asks for a code for the stored phone. The countdown starts only when
        // sendVerifyCodeSuccess is called back, not on the click.
        mPresenter.obtainVerifyCode(((LoginActivity) getActivity()).getPhone(), "login");
    }

    @Override
    public void sendVerifyCodeSuccess() {
        mCountDownTimer.start();
    }

    void onCompleteClick() {
        // A blank or space-only code stops here with a toast. Otherwise the stored phone and
        // password are sent with the code.
        String code = mVerifyCodeEditText.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtil.showShortToast(R.string.login_vcode_empty);
            return;
        }
        LoginActivity activity = (LoginActivity) getActivity();
        mPresenter.submitPwdLoginWithVCode(activity.getPhone(), activity.getPassword(), code);
    }
}
