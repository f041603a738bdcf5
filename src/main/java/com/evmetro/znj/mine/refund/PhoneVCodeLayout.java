/*
 * Requests an SMS code for a refund to the user's stored phone and holds the code the user types.
 * The displayed number comes from Tool.getPhone, while the request sends the stored number itself.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.VerifyCodeCountDown;

import butterknife.ButterKnife;

/** The SMS code of the refund: sent to the user's phone, typed here. */
public class PhoneVCodeLayout extends LinearLayout {
    TextView mPhone;
    EditText mVerifyCode;
    AwesomeTextView mObtainVerifyCode;

    private final VerifyCodeCountDown mCountDown;

    public PhoneVCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_phone_vcode, this);
        // Binds the views of the inflated layout, so it must follow the inflate call.
        ButterKnife.bind(this);
        mPhone.setText(Tool.getPhone(SharedPreferenceManager.instance().getPhone()));
        // The countdown drives the obtain-code button.
        mCountDown = new VerifyCodeCountDown(mObtainVerifyCode);
    }

    public String getVerifyCode() {
        return mVerifyCode.getText().toString().trim();
    }

    void onClickObtainVCode() {
        RetrofitManager.getInstance().getApiService().obtainVerifyCode(SharedPreferenceManager.instance().getPhone(), Constants.VCodeType.REFUND)
                .compose(RxUtil.ok())
                .subscribe(ok -> mCountDown.start(), e -> ToastUtil.showShortToast(e.getMessage()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so it no longer updates the button once this view has left the
        // window.
        mCountDown.cancel();
    }
}
