/*
 * Logs in with a phone and an SMS code. The presenter answers a code request through showNewUser.
 * That call records whether the phone is new, shows the agreement row for a new user and starts
 * the resend countdown. Login then needs a phone, a code and, for a new user only, a ticked
 * agreement box.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.VerifyCodeCountDown;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/** Login with phone and SMS code; a new user agrees to the user agreement and is registered by it. */
public class PhoneSmsLoginFragment extends BaseLoginFragment implements LoginContract.PhoneSmsView {
    TextView mObtainVerifyCode;
    TextView mLoginTips;
    ImageView mCheckBox;
    View mRegisterProtocol;

    /**
     * False until showNewUser runs, so a login made before any code request skips the agreement
     * check.
     */
    private boolean isNewUser;
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_sms_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The agreement box is an ImageView, and its selected state stands for ticked.
        mCheckBox.setOnClickListener(v -> mCheckBox.setSelected(!mCheckBox.isSelected()));
        mLoginTips.setOnClickListener(v -> NavigationUtil.toHtml5(getActivity(), Constants.Agreement.USER_AGREEMENT));
        // Drives the resend label and is cancelled in onDestroyView.
        mCountDownTimer = new VerifyCodeCountDown(mObtainVerifyCode);
    }

    @Override
    public void onDestroyView() {
        mCountDownTimer.cancel();
        super.onDestroyView();
    }

    void onObtainVCodeClick() {
        String phone = getPhone();
        if (phone != null) {
            mPresenter.obtainVerifyCodeBySmsLogin(phone, "login");
        }
    }

    @Override
    public void showNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
        mRegisterProtocol.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
        // The countdown starts only here, after the presenter answers, not on the click itself.
        mCountDownTimer.start();
    }

    @Override
    void onLoginClick() {
        String phone = getPhone();
        // The code is trimmed, but the phone check still comes first.
        String code = mPasswordOrSmsEditText.getText().toString().trim();
        if (phone == null) {
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtil.showShortToast(R.string.login_vcode_empty);
            return;
        }
        // Only a new user must tick the box. An existing user passes without it.
        if (isNewUser && !mCheckBox.isSelected()) {
            ToastUtil.showShortToast(R.string.login_agree_protocol);
            return;
        }
        // The form has no invitation code.
        mPresenter.submitLoginRequest(phone, code, null);
    }

    void onToggleLoginModeClick() {
        getLoginActivity().showFragment(new PhonePwdLoginFragment());
    }
}
