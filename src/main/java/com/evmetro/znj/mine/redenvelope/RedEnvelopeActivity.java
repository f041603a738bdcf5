/*
 * Hosts RedEnvelopeFragment and returns the envelope chosen in it to the calling screen. onCreate
 * adds the fragment, and onConfirmClick reads its selection and either asks the user to choose or
 * sets the result and finishes.
 */
package com.evmetro.znj.mine.redenvelope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/** My red envelopes; confirming hands the one chosen back to the caller. */
public class RedEnvelopeActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    Button mConfirmButton;

    private RedEnvelopeFragment mFragment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_red_envelope);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_red_envelope);
        mFragment = new RedEnvelopeFragment();
        // commitNow attaches the fragment at once, so mFragment is in place before any confirm
        // click.
        getSupportFragmentManager().beginTransaction().add(R.id.red_envelope_container, mFragment).commitNow();
    }

    void onConfirmClick() {
        RedEnvelope selected = mFragment.getSelected();
        // Nothing is chosen until the user taps a usable envelope, and switching lists clears the
        // choice.
        if (selected == null) {
            ToastUtil.showShortToast(R.string.mine_red_envelope_choose);
            return;
        }
        // The caller gets the envelope id under KEY_STRING and its amount, as the string from the
        // server, under KEY_AMOUNT.
        setResult(Activity.RESULT_OK, new Intent().putExtra(Constants.IntentKey.KEY_STRING, selected.id)
                .putExtra(Constants.IntentKey.KEY_AMOUNT, selected.amount));
        finish();
    }
}
