/*
 * Picks and swaps the login fragments and finishes once login or registration succeeds. onCreate
 * picks the first fragment from the stored settings, and the pattern takes precedence over the
 * fingerprint. showFragment links each fragment to the single LoginPresenter before replacing the
 * container's content. On success, the activity runs LoginManager's callback and the one-shot
 * static callback, then finishes with RESULT_OK.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
import com.evmetro.znj.register.RegisterActivity;

/** Hosts the login fragments (pattern or fingerprint when set, else password; SMS and phone confirmation beside). */
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    private static final int REQUEST_REGISTER = 1;
    /**
     * Static, so a caller can set it before starting this activity. It is cleared after it fires,
     * so each setting yields at most one call.
     */
    private static LoginForCallBack sLoginForCallBack;

    private LoginPresenter mLoginPresenter;
    /**
     * Filled by setAccount from the password login and read by the phone confirmation fragment.
     * The SMS and pattern logins never set them.
     */
    private String mPhone;
    private String mPassword;

    public static void setLoginForCallBack(LoginForCallBack callBack) {
        sLoginForCallBack = callBack;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before showFragment below, which uses it.
        mLoginPresenter = new LoginPresenter(this);
        findViewById(R.id.login_to_register).setOnClickListener(
                v -> startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER));
        SharedPreferenceManager sp = SharedPreferenceManager.instance();
        // Only a non-empty pattern hash selects the pattern login.
        if (!StringUtils.isEmpty(sp.getPatternSha1())) {
            showFragment(new UnLockPatternLoginFragment());
        } else if (sp.getHasSetFingerprintPwd()) {
            showFragment(new FingerprintLoginFragment());
        } else {
            showFragment(new PhonePwdLoginFragment());
        }
    }

    void showFragment(Fragment fragment) {
        // The checks run from most to least specific. PhoneSmsLoginFragment is also a
        // BaseLoginFragment, so it must be tested first to reach setPhoneSmsView. The pattern and
        // fingerprint fragments match no branch and reach the presenter through getPresenter
        // instead.
        if (fragment instanceof PhoneSmsLoginFragment) {
            mLoginPresenter.setPhoneSmsView((PhoneSmsLoginFragment) fragment);
        } else if (fragment instanceof IllegalPhoneLoginFragment) {
            mLoginPresenter.setIllegalPhoneView((IllegalPhoneLoginFragment) fragment);
        } else if (fragment instanceof BaseLoginFragment) {
            ((BaseLoginFragment) fragment).setPresenter(mLoginPresenter);
        }
        // replace drops the previous fragment, so the container holds one login form at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container, fragment).commit();
    }

    LoginContract.Presenter getPresenter() {
        return mLoginPresenter;
    }

    void setAccount(String phone, String password) {
        mPhone = phone;
        mPassword = password;
    }

    String getPhone() {
        return mPhone;
    }

    String getPassword() {
        return mPassword;
    }

    @Override
    public void showLoginSuccess() {
        // Order: LoginManager's callback, then the caller's callback, then the result is set and
        // the activity closes.
        LoginManager.onLoginSuccessCallback();
        if (sLoginForCallBack != null) {
            sLoginForCallBack.onLoginSuccess();
            sLoginForCallBack = null;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailureForLoginMultipleAccounts() {
        showFragment(new IllegalPhoneLoginFragment());
    }

    /** A user who registered from here is logged in already. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the presenter's subscriptions together with the activity.
        mLoginPresenter.unSubscribe();
        super.onDestroy();
    }
}
