/*
 * Offers login by fingerprint and shows the stored avatar and phone. On request, it starts a scan
 * with the platform FingerprintManager. A match asks the activity's presenter for the user info,
 * so no password is typed. A finger that does not match shows a retry hint while the scan goes on.
 * The cancellation signal ties the scan to the view's life, so leaving the screen stops the
 * sensor.
 */
package com.evmetro.znj.login;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/** Login with the device's fingerprint sensor; a match takes the session up again. */
public class FingerprintLoginFragment extends BaseFragment {
    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;

    /**
     * Null until the first scan, and replaced on each scan.
     */
    private CancellationSignal mCancellationSignal;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fingerprint_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferenceManager sp = SharedPreferenceManager.instance();
        mToolbar.setTitle(R.string.login_fingerprint_title);
        mAvatar.setImageURI(sp.getHeadImgUrl());
        mPhone.setText(Tool.getPhone(sp.getPhone()));
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops a pending scan, so no callback reaches a fragment whose views are gone.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
        }
        super.onDestroyView();
    }

    void onClickFingerprintAuth() {
        FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        // The scan needs a service, sensor hardware and at least one enrolled finger. If any is
        // missing, the unavailable hint is shown and no scan starts.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            mLoginErrorTips.setText(R.string.login_fingerprint_unavailable);
            return;
        }
        mLoginErrorTips.setText(R.string.login_fingerprint_touch);
        // A fresh signal for each scan, because a cancelled signal stays cancelled.
        mCancellationSignal = new CancellationSignal();
        // Uses no CryptoObject and no flags. The null handler makes the callbacks arrive on the
        // main looper, so they may touch views.
        manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Clears the tip before handing over to the presenter.
                mLoginErrorTips.setText("");
                ((LoginActivity) getActivity()).getPresenter().getUserInfo();
            }

            @Override
            public void onAuthenticationFailed() {
                mLoginErrorTips.setText(R.string.login_fingerprint_failed);
            }
        }, null);
    }

    /**
     * Falls back to the phone-and-password login.
     */
    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).showFragment(new PhonePwdLoginFragment());
    }
}
