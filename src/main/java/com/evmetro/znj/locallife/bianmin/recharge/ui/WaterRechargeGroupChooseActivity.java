/*
 * Fetches the user's account groups from the recharge service into mGroups and shows them with an
 * inline adapter that reads that list directly. A tapped row ends the screen with RESULT_OK and
 * that group's id and name. Because the list is replaced on every onResume, a group saved in the
 * add screen appears as soon as that screen closes. The add screen is started without a request
 * code and reports nothing back; the reload covers it.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeGroup;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/** The user's account groups: a tap hands the group back (KEY_RECHARGE_GROUP_ID/NAME); add opens the add screen. */
public class WaterRechargeGroupChooseActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    RecyclerView mGroupBox;

    /**
     * This is the adapter's backing list. Change it only together with a notify call, as onResume
     * does.
     */
    private final List<RechargeGroup> mGroups = new ArrayList<>();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_group_choose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.bianmin_group_choose_title);
        mGroupBox.setLayoutManager(new LinearLayoutManager(this));
        mGroupBox.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_recharge_group, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RechargeGroup group = mGroups.get(position);
                ((TextView) holder.itemView).setText(group.name);
                holder.itemView.setOnClickListener(v -> {
                    setResult(RESULT_OK, new Intent().putExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_ID, group.id)
                            .putExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_NAME, group.name));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return mGroups.size();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RetrofitManager.getInstance().getRechargeService().getGroups()
                .compose(RxUtil.<List<RechargeGroup>>data())
                .subscribe(new SimpleDisposableObserver<List<RechargeGroup>>() {
                    @Override
                    public void onNext(List<RechargeGroup> groups) {
                        // Clearing before adding replaces the whole list, so reloading on each
                        // resume never stacks duplicate rows. An empty answer leaves an empty
                        // list.
                        mGroups.clear();
                        mGroups.addAll(groups);
                        mGroupBox.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * This uses a plain startActivity, so no result comes back; the new group shows up through the
     * reload in onResume.
     */
    void toGroupAddActivity() {
        startActivity(new Intent(this, WaterRechargeGroupAddActivity.class));
    }
}
