/*
 * Manages the user's water, power or gas accounts, with the type taken from the KEY_RECHARGE_TYPE
 * extra. onResume and pull-down both call loadAccounts, which refills mAccounts for AccountAdapter
 * and shows either the list or the add-account form. The form takes an account number and an
 * optional group from WaterRechargeGroupChooseActivity. A newly created account, like a tapped
 * one, opens WaterRechargePayActivity with its id.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeAccount;
import com.evmetro.znj.locallife.bianmin.recharge.widget.WenxinTipsDialog;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/** Water, power or gas (KEY_RECHARGE_TYPE): the user's accounts of the type, or the form that adds one; an account leads to its bill. */
public class WaterRechargeActivity extends BaseActivity {
    /**
     * These values double as indices into FIRST_IN_KEYS and the bianmin_recharge_types array, and
     * are sent to the server as the account type.
     */
    public static final int TYPE_WATER = 1;
    public static final int TYPE_POWER = 2;
    public static final int TYPE_GAS = 3;
    /**
     * Indexed by type, so slot 0 is left null and TYPE_POWER reads the electric key. A type
     * outside 0..3 has no slot, and the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] FIRST_IN_KEYS = {null, Constants.SPreferences.KEY_FIRST_IN_WATER_RECHARGE,
            Constants.SPreferences.KEY_FIRST_IN_ELECTRIC_RECHARGE, Constants.SPreferences.KEY_FIRST_IN_GAS_RECHARGE};

    ToolbarActionbar mToolbar;
    NestedScrollView mNoAccountContainer;
    RecyclerView mAccountListView;
    AwesomeTextView mNext;
    TextView mTypeTextView;
    TextView mTypeTextViewNoAccount;
    EditText mEditText;
    TextView mGroupName;
    PullToRefreshNestedScrollView mPullToRefreshNestedScrollView;

    private int mType;
    /**
     * Group for new accounts; it stays 0 until a group is picked and is sent as-is to addAccount.
     */
    private int mGroupId;
    /**
     * Shared with AccountAdapter, which reads it on each bind; loadAccounts replaces its contents
     * in place.
     */
    private final List<RechargeAccount> mAccounts = new ArrayList<>();

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WaterRechargeActivity.class).putExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, type));
    }

    /** 水费, 电费 or 燃气费. */
    static String typeName(Context context, int type) {
        // Indexes the array by type directly, so type 1 reads its second entry, and the array
        // needs an entry at every index up to TYPE_GAS.
        return context.getResources().getStringArray(R.array.bianmin_recharge_types)[type];
    }

    @Override
    protected void parserIntent() {
        // Falls back to TYPE_WATER when the extra is missing. onCreate reads mType only after
        // super.onCreate returns, so it must be set by then.
        mType = getIntent().getIntExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, TYPE_WATER);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(typeName(this, mType));
        mTypeTextView.setText(typeName(this, mType));
        mTypeTextViewNoAccount.setText(typeName(this, mType));
        mAccountListView.setLayoutManager(new LinearLayoutManager(this));
        mAccountListView.setAdapter(new AccountAdapter());
        // OnRefreshListener2 declares both methods, but only pulling down reloads; pull-up does
        // nothing here.
        mPullToRefreshNestedScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<NestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                loadAccounts();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
            }
        });
        if (SharedPreferenceManager.instance().checkFirstIn(FIRST_IN_KEYS[mType])) {
            new WenxinTipsDialog(this, R.string.bianmin_bill_tips).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also brings in an account made by createAccount once the user
        // returns from WaterRechargePayActivity.
        loadAccounts();
    }

    private void loadAccounts() {
        RetrofitManager.getInstance().getRechargeService().getAccounts(mType)
                .compose(RxUtil.<List<RechargeAccount>>data())
                .doFinally(mPullToRefreshNestedScrollView::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<List<RechargeAccount>>() {
                    @Override
                    public void onNext(List<RechargeAccount> accounts) {
                        mAccounts.clear();
                        mAccounts.addAll(accounts);
                        mAccountListView.getAdapter().notifyDataSetChanged();
                        // An empty result hides the whole pull-to-refresh wrapper and shows the
                        // add form, so the list comes back only after a reload that finds
                        // accounts.
                        mPullToRefreshNestedScrollView.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
                        mNoAccountContainer.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    void chooseGroup() {
        startActivityForResult(new Intent(this, WaterRechargeGroupChooseActivity.class), Constants.REQUEST_CODE_1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read only for REQUEST_CODE_1 with RESULT_OK; a cancelled choice keeps the
        // previous group.
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == RESULT_OK) {
            mGroupId = data.getIntExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_ID, 0);
            mGroupName.setText(data.getStringExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_NAME));
        }
    }

    void createAccount() {
        // The input is trimmed first, so one made only of spaces counts as empty and is refused
        // with a toast.
        String account = mEditText.getText().toString().trim();
        if (account.isEmpty()) {
            ToastUtil.showShortToast(R.string.bianmin_account_empty);
            return;
        }
        RetrofitManager.getInstance().getRechargeService().addAccount(mType, account, mGroupId)
                .compose(RxUtil.<RechargeAccount>data(this))
                .subscribe(new SimpleDisposableObserver<RechargeAccount>() {
                    @Override
                    public void onNext(RechargeAccount created) {
                        // The field is cleared before leaving, so the form is empty when this
                        // screen is shown again.
                        mEditText.setText("");
                        WaterRechargePayActivity.start(WaterRechargeActivity.this, created.id);
                    }
                });
    }

    private class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_recharge_account, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RechargeAccount account = mAccounts.get(position);
            ((TextView) holder.itemView.findViewById(R.id.recharge_account_number)).setText(account.account);
            ((TextView) holder.itemView.findViewById(R.id.recharge_account_group)).setText(account.groupName);
            // Each row opens the bill screen for its own account, captured when the row is bound.
            holder.itemView.setOnClickListener(v -> WaterRechargePayActivity.start(WaterRechargeActivity.this, account.id));
        }

        @Override
        public int getItemCount() {
            return mAccounts.size();
        }
    }
}
