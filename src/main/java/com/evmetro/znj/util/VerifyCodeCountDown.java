package com.evmetro.znj.util;

import android.widget.TextView;

import com.evmetro.znj.R;

/** The "obtain code" button's 60-second wait after a code is sent: disabled, counting, then again. */
public class VerifyCodeCountDown extends CountDownTimer {
    private final TextView mButton;

    public VerifyCodeCountDown(TextView button) {
        super(60);
        mButton = button;
    }

    @Override
    protected void onStart() {
        mButton.setEnabled(false);
    }

    @Override
    public void onTick(long time) {
        mButton.setText(Util.getString(R.string.register_reobtain_verification_code, time));
    }

    @Override
    protected void onFinish() {
        mButton.setText(R.string.register_obtain_verification_code);
        mButton.setEnabled(true);
    }
}
