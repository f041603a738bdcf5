/*
 * Verifies the user's phone with a code. It shows the phone from the intent, asks the presenter to
 * send a code, and then asks it to check the code the user types. A send success starts a
 * countdown that locks the request button. A check success either returns the code to the caller
 * for the unregister type or forwards the original intent to the activity class named in its
 * extras. parserIntent must fill the intent fields before initView, and the submit and success
 * paths read them too.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

public class SecurityVerificationActivity extends BaseActivity<VerifyCodeContract.Presenter> implements VerifyCodeContract.View {

    ToolbarActionbar mToolbar;
    AwesomeTextView mGetCodeButton;
    TextView mPhoneTextView;
    AwesomeTextView mSecurityButton;
    EditText mCodeEditText;

    private CountDownTimer mCountDownTimer;

    private VerifyCodePresenter mPresenter;

    private String vCodeType;
    private String phoneStr;
    private String vCode;

    private boolean isFromModifyPwd;
    private String targetClassName;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_security_verification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_security_check);

        init();
        initView();
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        phoneStr = intent.getStringExtra(Constants.IntentKey.KEY_PHONE);
        vCodeType = intent.getStringExtra(Constants.IntentKey.KEY_TYPE);
        isFromModifyPwd = intent.getBooleanExtra(Constants.IntentKey.KEY_BOOLEAN, false);
        targetClassName = intent.getStringExtra(Constants.IntentKey.KEY_STRING);
    }


    private void init() {
        // The request button stays disabled from onStart to onFinish, and each tick writes the
        // time passed to onTick into its label.
        mCountDownTimer = new CountDownTimer(60) {
            @Override protected void onStart() {
                mGetCodeButton.setEnabled(false);
            }

            @Override public void onTick(long time) {
                mGetCodeButton.setText(Util.getString(R.string.register_reobtain_verification_code, time));
            }

            @Override protected void onFinish() {
                mGetCodeButton.setText(R.string.register_obtain_verification_code);
                mGetCodeButton.setEnabled(true);
            }
        };

        mPresenter = new VerifyCodePresenter(this);
    }

    private void initView() {
        mPhoneTextView.setText(Tool.getPhone(phoneStr));


        new ZNJEditTextListener(new ZNJEditTextListener
            .ZNJWatcher() {
            @Override public void onTextChanged(List<EditText> editTextList, boolean isAllHadText) {
                // Only the code field is watched, so the button turns on once it holds at least
                // four characters: "123" leaves it disabled, "1234" enables it.
                if (isAllHadText) {
                    mSecurityButton.setEnabled(mCodeEditText.getText().toString().length() >= 4);
                } else {
                    mSecurityButton.setEnabled(false);
                }
            }

            @Override public void onEditTextInput(List<EditText> editTextList) {
            }
        }, mCodeEditText);
    }

    void getCode() {
        if (isFromModifyPwd) {
            // The password-change path passes the app type too.
            mPresenter.obtainVerifyCode(phoneStr, vCodeType,
                Constants.APP_TYPE);
        } else {
            mPresenter.obtainVerifyCode(phoneStr, vCodeType);
        }
    }

    public void onSubmitRequest() {
        vCode = mCodeEditText.getText().toString().trim();

        // The modify-password flag is tested first, so it takes precedence over the type; on the
        // other paths vCodeType must be non-null for equals.
        if (isFromModifyPwd) {
            mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
        } else if (vCodeType.equals(Constants.VCodeType.UNREGISTER)) {
            mPresenter.checkVerifyCode2UnRegister(phoneStr, vCode, Constants.VCodeType.UNREGISTER);
        } else {
            mPresenter.checkVerifyCode(phoneStr, vCode);
        }
    }

    @Override
    public void onCheckVerfiyCodeSuccess() {
        vCode = mCodeEditText.getText().toString().trim();

        // Comparing from the constant's side tolerates a null type, which then falls through to
        // forwarding.
        if (Constants.VCodeType.UNREGISTER.equalsIgnoreCase(vCodeType)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(Constants.IntentKey.KEY_STRING, vCode));
            finish();
            return;
        }
        // Forward the original intent, with the verified code, to the activity named by the caller
        try {
            Class<?> targetClass = Class.forName(targetClassName);
            getIntent().setClass(this, targetClass);
            // KEY_STRING also carried the target class name on the way in, so the verified code
            // replaces it in the forwarded extras; the phone, type and flag extras pass through
            // unchanged.
            getIntent().putExtra(Constants.IntentKey.KEY_STRING, vCode);
            startActivity(getIntent());
            finish();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded only prints the trace, and this screen stays open with
            // no result set.
            e.printStackTrace();
        }
    }

    @Override
    public void onSendVerifyCodeCallback() {
        // The countdown begins when the presenter reports the code was sent, not when the button
        // is tapped.
        mCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    @Override protected void onDestroy() {
        // Cancelling the timer and unsubscribing before super stops later ticks or presenter
        // callbacks from touching this finishing screen.
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
