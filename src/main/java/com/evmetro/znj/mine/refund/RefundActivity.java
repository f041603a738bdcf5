/*
 * Hosts the refund flow in its container, starting with RefundFragment. The fragment is added only
 * on a fresh start.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/** The refund of the balance: the form (RefundFragment), then its confirmation (ConfirmRefundFragment). */
public class RefundActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_refund);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.mine_refund);
        // After recreation the fragment manager restores the fragments it had, so adding again
        // would stack a second RefundFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.refund_container, new RefundFragment()).commit();
        }
    }
}
