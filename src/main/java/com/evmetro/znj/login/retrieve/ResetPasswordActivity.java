/*
 * Last step of retrieving a password. It reads the phone and code passed in the intent and checks
 * the new password on the device. It then sends phone, code and password to the server, and on
 * success shows a toast and closes. The request is held in mDisposables, which onDestroy clears.
 */
package com.evmetro.znj.login.retrieve;

import android.os.Bundle;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/** The last step of retrieving the password: the new password, twice (Constants.Url.RESET_PWD). */
public class ResetPasswordActivity extends BaseActivity {
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private String phone;
    private String vcode;

    @Override
    protected void parserIntent() {
        phone = getIntent().getStringExtra(Constants.IntentKey.KEY_PHONE);
        // Takes the code from KEY_VCODE when that extra is present, which is where
        // RetrievePasswordActivity puts it. Otherwise it falls back to KEY_STRING, so callers
        // using either key work.
        vcode = getIntent().hasExtra(Constants.IntentKey.KEY_VCODE) ? getIntent().getStringExtra(Constants.IntentKey.KEY_VCODE)
                : getIntent().getStringExtra(Constants.IntentKey.KEY_STRING);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.reset_password_title);
        EditText password = findViewById(R.id.reset_password);
        EditText again = findViewById(R.id.reset_password_again);
        findViewById(R.id.reset_submit).setOnClickListener(v -> {
            String pwd = password.getText().toString();
            // The checks run in order: length first, then match. For example, "abc12" (5 chars)
            // gets the short message even when both fields agree. Length counts raw chars, spaces
            // included, with no trim.
            if (pwd.length() < 6) {
                ToastUtil.showShortToast(R.string.reset_password_short);
            } else if (!pwd.equals(again.getText().toString())) {
                ToastUtil.showShortToast(R.string.reset_password_differ);
            } else {
                // Only onNext is handled here, and only it calls finish. A failed request leaves
                // the screen open so the user can try again, and its reporting is left to
                // SimpleDisposableObserver.
                mDisposables.add(RetrofitManager.getInstance().getApiService().resetPassword(phone, vcode, pwd)
                        .compose(RxUtil.ok())
                        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean ok) {
                                ToastUtil.showShortToast(R.string.reset_password_success);
                                // RetrievePasswordActivity finished itself when it started this
                                // screen, so closing here does not return to the code step.
                                finish();
                            }
                        }));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes a pending reset request, so its onNext cannot toast or call finish on a
        // destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
