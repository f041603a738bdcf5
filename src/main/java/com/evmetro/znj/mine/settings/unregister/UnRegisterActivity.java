/*
 * Unregisters the account in two steps. onSubmit needs the agreement box ticked, then starts phone
 * code verification for a result. onActivityResult acts only on that verification's OK result. It
 * sends the string returned under KEY_STRING to the unregister call and, on success, clears all
 * login data and closes.
 */
package com.evmetro.znj.mine.settings.unregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** Unregisters the account: the agreement ticked, then a code to the phone confirms it. */
public class UnRegisterActivity extends BaseActivity {
    /**
     * Request code that lets onActivityResult pick out the verification result.
     */
    private static final int REQUEST_VERIFY = 1;

    ToolbarActionbar mToolbar;
    ImageView mCheckbox;
    PlaceHolderTextView mUnRegisterAgreement;
    Button mSubmitButton;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_unregister);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_unregister);
    }

    void onCheckBoxClick() {
        // The box is an ImageView, so its selected state serves as checked.
        mCheckbox.setSelected(!mCheckbox.isSelected());
    }

    void onClickUnRegisterAgreement() {
        // Opens the agreement text as a web page.
        NavigationUtil.toHtml5(this, Constants.Agreement.UNREGISTER_AGREEMENT);
    }

    void onSubmit() {
        // Nothing is sent until the box is ticked.
        if (!mCheckbox.isSelected()) {
            ToastUtil.showShortToast(R.string.mine_unregister_agree);
            return;
        }
        // Started for a result so the verification can hand back the string that the unregister
        // call needs.
        startActivityForResult(new Intent(this, SecurityVerificationActivity.class)
                .putExtra(Constants.IntentKey.KEY_PHONE, SharedPreferenceManager.instance().getPhone())
                .putExtra(Constants.IntentKey.KEY_TYPE, Constants.VCodeType.UNREGISTER), REQUEST_VERIFY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed verification returns here without any request; data is read only
        // after this check passes.
        if (requestCode != REQUEST_VERIFY || resultCode != Activity.RESULT_OK) {
            return;
        }
        RetrofitManager.getInstance().getUserService().unregister(data.getStringExtra(Constants.IntentKey.KEY_STRING))
                .compose(RxUtil.ok(this))
                .subscribe(ok -> {
                    // Local login data is wiped only after the unregister call reports success.
                    LoginManager.clearAll();
                    ToastUtil.showShortToast(R.string.mine_unregister_success);
                    finish();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
