/*
 * An overlay that asks for an SMS code before a payment goes on. show stores the listener, builds
 * the tip from the saved phone number, clears the input and makes the overlay visible. The obtain
 * button requests a code for that phone and starts a resend countdown once the request emits a
 * result. Confirm hands the trimmed code to the listener. The close button only hides the overlay,
 * and the countdown is cancelled when the view leaves the window.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.VerifyCodeCountDown;

import butterknife.ButterKnife;

/** The SMS check of a large payment (Constants.LIMIT_MONEY and more): a code sent to the user's phone confirms it. */
public class VerifyCodeLayout extends FrameLayout {
    public interface OnConfirmListener {
        void onConfirm(String vcode);
    }

    ImageView mCloseButton;
    BabushkaText mTips;
    EditText mInputVCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mConfirmButton;

    private OnConfirmListener mListener;
    /**
     * Built once in the constructor around the obtain button, after ButterKnife.bind has set that
     * field, and shared by every show; hiding with GONE does not stop it.
     */
    private final CountDownTimer mCountDownTimer;

    public VerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pay_verify_code, this, true);
        ButterKnife.bind(this);
        mCountDownTimer = new VerifyCodeCountDown(mObtainVerifyCode);
        mCloseButton.setOnClickListener(v -> setVisibility(GONE));
    }

    public void show(OnConfirmListener listener) {
        mListener = listener;
        String phone = SharedPreferenceManager.instance().getPhone();
        // reset comes first so repeated show calls do not append the tip twice; display then
        // renders the gray text and the phone number in the primary color.
        mTips.reset();
        mTips.addPiece(getContext().getString(R.string.pay_vcode_tips), ContextCompat.getColor(getContext(), R.color.text_gray), 0);
        mTips.addPiece(phone, ContextCompat.getColor(getContext(), R.color.colorPrimary), 0);
        mTips.display();
        mInputVCodeEditText.setText("");
        setVisibility(VISIBLE);
    }

    void onClickObtainVCode() {
        // The countdown starts only in onNext, so if the request errors the obtain button is left
        // without a countdown.
        RetrofitManager.getInstance().getApiService().obtainVerifyCode(SharedPreferenceManager.instance().getPhone(), Constants.VCodeType.PAY)
                .compose(RxUtil.ok())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        mCountDownTimer.start();
                    }
                });
    }

    void onConfirmClick() {
        String vcode = mInputVCodeEditText.getText().toString().trim();
        // Whitespace-only input counts as empty: the hint is toasted and the listener is not
        // called.
        if (vcode.isEmpty()) {
            ToastUtil.showShortToast(R.string.pay_vcode_hint);
            return;
        }
        mListener.onConfirm(vcode);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The countdown is cancelled here so it does not keep running after the view is detached.
        mCountDownTimer.cancel();
    }
}
