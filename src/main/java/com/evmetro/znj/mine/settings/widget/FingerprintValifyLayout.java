/*
 * An overlay that checks the user's fingerprint for a listener. It starts hidden; show stores the
 * listener, fills the avatar and phone from saved preferences, clears old tips and makes it
 * visible. onClickValifyFingerprint starts system fingerprint authentication with a cancellation
 * signal kept in a field. onCancel cancels that signal and hides the overlay. It runs before each
 * callback to the listener and when the dimmed area is tapped.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/** A dialog over the screen that checks the user's fingerprint, or lets them verify another way. */
public class FingerprintValifyLayout extends FrameLayout {
    /**
     * Implemented by the screen that opens the check: one callback for a matched fingerprint, one
     * for choosing to verify another way.
     */
    public interface OnValifyListener {
        void onValifySuccess();

        void onSwitchValifyWay();
    }

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;
    TextView mSwithValifyWay;
    LinearLayout mDialogLayout;
    FrameLayout mDialogContainer;

    /**
     * Set by show and used by the callbacks, so show must come before a scan or a switch.
     */
    private OnValifyListener mListener;
    /**
     * Non-null only while an authentication started here is running.
     */
    private CancellationSignal mCancellationSignal;

    public FingerprintValifyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_fingerprint_valify, this, true);
        ButterKnife.bind(this);
        mToolbar.setTitle(R.string.mine_fingerprint_valify);
        // Hidden until show is called.
        setVisibility(GONE);
    }

    public void show(OnValifyListener listener) {
        mListener = listener;
        SharedPreferenceManager sp = SharedPreferenceManager.instance();
        mAvatar.setImageURI(sp.getHeadImgUrl());
        // The phone shown is Tool.getPhone's form of the stored phone.
        mPhone.setText(Tool.getPhone(sp.getPhone()));
        // Clears a tip left from an earlier attempt.
        mLoginErrorTips.setText("");
        setVisibility(VISIBLE);
    }

    void onClickValifyFingerprint() {
        FingerprintManager manager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        // With no service, no sensor or no enrolled finger, the tip explains and no scan starts.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            mLoginErrorTips.setText(R.string.login_fingerprint_unavailable);
            return;
        }
        mLoginErrorTips.setText(R.string.login_fingerprint_touch);
        // A new signal for each attempt, kept so onCancel can stop it.
        mCancellationSignal = new CancellationSignal();
        // Passes no crypto object, flags 0 and no handler.
        manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Cancels and hides before telling the listener, so the overlay is gone when the
                // listener updates the screen.
                onCancel();
                mListener.onValifySuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match only updates the tip; the scan keeps listening.
                mLoginErrorTips.setText(R.string.login_fingerprint_failed);
            }
        }, null);
    }

    void switchValifyWay() {
        // The running scan is stopped before the listener opens the other way.
        onCancel();
        mListener.onSwitchValifyWay();
    }

    void onClickDialogContainer() {
        onCancel();
    }

    void onCancel() {
        // Null when no scan was started or after an earlier cancel, so repeated calls only hide
        // the view.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
        setVisibility(GONE);
    }
}
