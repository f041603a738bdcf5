/*
 * Settings screen for the signed-in user. The fingerprint row toggles a flag kept in
 * SharedPreferenceManager. Turning it off takes effect at once, but turning it on first shows the
 * fingerprint check, and that check's success callback sets the flag. showFingerprint rereads the
 * flag after each change, so the label matches what is stored. Changing the password goes through
 * phone code verification, and the other-way button of the fingerprint check leads to the same
 * screen.
 */
package com.evmetro.znj.mine.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.retrieve.ResetPasswordActivity;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.Constants;

/** Settings: password, fingerprint login, addresses, visitors, unregister, and logout. */
public class SettingsActivity extends BaseActivity implements FingerprintValifyLayout.OnValifyListener {
    /**
     * Row label that shows whether fingerprint login is on.
     */
    private TextView mFingerprint;
    private FingerprintValifyLayout mValifyLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.mine_settings);
        mFingerprint = findViewById(R.id.settings_fingerprint);
        // Overlay that stays hidden until the fingerprint row is tapped while the flag is off.
        mValifyLayout = findViewById(R.id.settings_fingerprint_valify);
        // Sets the label from the stored flag before any click can change it.
        showFingerprint();
        // Reuses onSwitchValifyWay, so changing the password and choosing another way in the
        // fingerprint check open the same verification screen.
        findViewById(R.id.settings_modify_pwd).setOnClickListener(v -> onSwitchValifyWay());
        findViewById(R.id.settings_address).setOnClickListener(v -> startActivity(new Intent(this, AddressManageActivity.class)));
        findViewById(R.id.settings_visitor).setOnClickListener(v -> startActivity(new Intent(this, VisitorListActivity.class)));
        findViewById(R.id.settings_unregister).setOnClickListener(v -> startActivity(new Intent(this, UnRegisterActivity.class)));
        mFingerprint.setOnClickListener(v -> {
            // Turning off needs no check; turning on needs a passed fingerprint check, which
            // reaches onValifySuccess.
            if (SharedPreferenceManager.instance().getHasSetFingerprintPwd()) {
                SharedPreferenceManager.instance().setHasSetFingerprintPwd(false);
                showFingerprint();
            } else {
                // Passing this as the listener sends success to onValifySuccess and the other-way
                // button to onSwitchValifyWay.
                mValifyLayout.show(this);
            }
        });
        findViewById(R.id.settings_logout).setOnClickListener(v -> {
            // Clears the login data, then closes only this screen.
            LoginManager.clear();
            finish();
        });
    }

    private void showFingerprint() {
        mFingerprint.setText(SharedPreferenceManager.instance().getHasSetFingerprintPwd()
                ? R.string.mine_fingerprint_on : R.string.mine_fingerprint_off);
    }

    @Override
    public void onValifySuccess() {
        // The flag is set only after the fingerprint has matched.
        SharedPreferenceManager.instance().setHasSetFingerprintPwd(true);
        showFingerprint();
    }

    /** The other way: the login password, changed after a code to the phone. */
    @Override
    public void onSwitchValifyWay() {
        // The verification screen gets the stored phone, the MODIFY_PWD code type, and the class
        // name of ResetPasswordActivity under KEY_STRING.
        startActivity(new Intent(this, SecurityVerificationActivity.class)
                .putExtra(Constants.IntentKey.KEY_PHONE, SharedPreferenceManager.instance().getPhone())
                .putExtra(Constants.IntentKey.KEY_TYPE, Constants.VCodeType.MODIFY_PWD)
                .putExtra(Constants.IntentKey.KEY_STRING, ResetPasswordActivity.class.getName()));
    }
}
