/*
 * Logs a returning user in by the drawn lock pattern and shows the stored avatar and nickname.
 * Each finished pattern arrives from UnLockView as a SHA-1 string. A match asks the presenter for
 * the user info, and a miss uses up one of the stored remaining tries. With no tries left, the
 * fragment clears the stored login through LoginManager and opens the password login.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;
import com.facebook.drawee.view.SimpleDraweeView;

/** Login with the lock pattern: its SHA-1 must match the stored one; after the allowed misses the password login takes over. */
public class UnLockPatternLoginFragment extends BaseFragment {
    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mNickname;
    PlaceHolderTextView mLoginErrorTips;
    UnLockView mPatternView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unlock_pattern_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SharedPreferenceManager sp = SharedPreferenceManager.instance();
        mToolbar.setTitle(R.string.login_pattern_title);
        mAvatar.setImageURI(sp.getHeadImgUrl());
        mNickname.setText(sp.getNickname());
        mPatternView.setOnPatternListener(sha1 -> {
            // LoginActivity shows this fragment only when a stored pattern hash exists, so equal
            // strings mean the same drawing.
            if (sha1.equals(sp.getPatternSha1())) {
                mLoginErrorTips.setText("");
                ((LoginActivity) getActivity()).getPresenter().getUserInfo();
                return;
            }
            // The counter is kept in SharedPreferenceManager, so misses add up across visits. For
            // example, with 3 left, a miss stores 2 and shows 2. With 1 left, a miss stores 0,
            // clears everything and switches.
            int remain = sp.getRemainUnlockCount() - 1;
            sp.setRemainUnlockCount(remain);
            // The <= 0 test also catches a counter that was already at zero or below.
            if (remain <= 0) {
                LoginManager.clearAll();
                onSwitchLoginWayClick();
            } else {
                mLoginErrorTips.setText(getString(R.string.login_pattern_error, remain));
            }
        });
    }

    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).showFragment(new PhonePwdLoginFragment());
    }
}
