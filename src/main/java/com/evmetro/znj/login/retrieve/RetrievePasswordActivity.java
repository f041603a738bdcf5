/*
 * First step of retrieving a password: send a code to the phone, then check it.
 * RetrievePwdPresenter makes both requests and answers through the View callbacks. A sent code
 * starts the countdown on the obtain view, and a failed send enables that view. A passed check
 * opens ResetPasswordActivity with the phone and code, then finishes this screen. onDestroy stops
 * the countdown and the presenter's subscriptions.
 */
package com.evmetro.znj.login.retrieve;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.VerifyCodeCountDown;
import com.evmetro.znj.util.ToastUtil;

/** Retrieve the password: a code sent to the phone, checked, then the new password is set. */
public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter> implements RetrievePwdContract.View {
    ToolbarActionbar mToolbar;
    EditText mPhoneEditText;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    Button mNextButton;

    private RetrievePwdPresenter mRetrievePresenter;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_retrieve_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.retrieve_title);
        mRetrievePresenter = new RetrievePwdPresenter(this);
        // The countdown is bound to the obtain-code view. It starts only from
        // obtainVerifyCodeSuccessCallback and is cancelled in onDestroy.
        mCountDownTimer = new VerifyCodeCountDown(mObtainVerifyCode);
    }

    /**
     * Read fresh and trimmed on each call. So the phone handed on in checkVerifyCodeCallback is
     * whatever the field holds at that moment.
     */
    private String phone() {
        return mPhoneEditText.getText().toString().trim();
    }

    void obtainVerifyCode() {
        // A number that is empty after trimming stops here with a toast, before any request is
        // made.
        if (StringUtils.isEmpty(phone())) {
            ToastUtil.showShortToast(R.string.login_phone_empty);
            return;
        }
        mRetrievePresenter.obtainVerifyCode(phone());
    }

    void onNextStep() {
        String code = mVerifyCodeEditText.getText().toString().trim();
        // Either field empty gives the same vcode-empty toast, even when only the phone is
        // missing.
        if (StringUtils.isEmpty(phone()) || StringUtils.isEmpty(code)) {
            ToastUtil.showShortToast(R.string.login_vcode_empty);
            return;
        }
        mRetrievePresenter.checkVerifyCode(phone(), code);
    }

    @Override
    public void obtainVerifyCodeSuccessCallback() {
        mCountDownTimer.start();
    }

    @Override
    public void obtainVerifyCodeErrorCallback() {
        // Lets the user ask for a code again after a failed send.
        mObtainVerifyCode.setEnabled(true);
    }

    @Override
    public void checkVerifyCodeCallback() {
        startActivity(new Intent(this, ResetPasswordActivity.class)
                .putExtra(Constants.IntentKey.KEY_PHONE, phone())
                .putExtra(Constants.IntentKey.KEY_VCODE, mVerifyCodeEditText.getText().toString().trim()));
        // Finishing removes this step from the back stack, so leaving the reset screen does not
        // come back here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both are stopped before super.onDestroy, so neither the countdown nor the presenter's
        // requests outlive the screen.
        mCountDownTimer.cancel();
        mRetrievePresenter.unSubscribe();
        super.onDestroy();
    }
}
