/*
 * Sends the trimmed name from the text field to the recharge service's addGroup and finishes once
 * a RechargeGroup comes back. It returns no result to the caller, because the group list screen
 * reloads itself on resume.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeGroup;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** Adds an account group by its name, then goes back to the groups. */
public class WaterRechargeGroupAddActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_group_add);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.bianmin_group_add_title);
        EditText name = findViewById(R.id.bianmin_group_add_name);
        findViewById(R.id.bianmin_group_add_save).setOnClickListener(v -> {
            // The name is trimmed both here and when it is sent. A name of only spaces is refused
            // with a toast, and "  Home " is saved as "Home".
            if (name.getText().toString().trim().isEmpty()) {
                ToastUtil.showShortToast(R.string.bianmin_group_name_empty);
                return;
            }
            RetrofitManager.getInstance().getRechargeService().addGroup(name.getText().toString().trim())
                    .compose(RxUtil.<RechargeGroup>data(this))
                    .subscribe(new SimpleDisposableObserver<RechargeGroup>() {
                        @Override
                        public void onNext(RechargeGroup group) {
                            // finish is reached only from onNext, so the screen stays open while
                            // the request is pending or if it yields no group.
                            finish();
                        }
                    });
        });
    }
}
