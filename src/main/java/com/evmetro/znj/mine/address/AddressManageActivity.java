/*
 * Shows the user's addresses in a pull-to-refresh list, reloaded on every onResume and on each
 * pull-down. A tapped row does one of two things, depending on the launching intent. It returns
 * the address as the activity result when KEY_BOOLEAN is true, and otherwise opens
 * AddressAddOrEditActivity to edit it. Pull-up does no paging and just ends the refresh.
 */
package com.evmetro.znj.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.address.bean.Address;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** The user's delivery addresses; a tap edits one, the button adds one. */
public class AddressManageActivity extends BaseActivity {
    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;

    /**
     * The row binder picks the "default" format string when isDefault is 1, and shows region and
     * detail joined with no separator.
     */
    private final ListAdapter<Address> mAdapter = new ListAdapter<>(R.layout.item_address, (view, item, position) -> {
        ((TextView) view.findViewById(R.id.item_address_name)).setText(view.getContext().getString(
                item.isDefault == 1 ? R.string.mine_address_default_name : R.string.mine_address_name, item.name, item.phone));
        ((TextView) view.findViewById(R.id.item_address_detail)).setText(item.region + item.detail);
        // The listener is reset on every bind, so it always refers to the item bound at that
        // moment.
        view.setOnClickListener(v -> {
            Activity activity = (Activity) v.getContext();
            // When the extra is missing or false, the row opens the edit screen instead of
            // returning a result.
            if (activity.getIntent().getBooleanExtra(Constants.IntentKey.KEY_BOOLEAN, false)) {
                // Opened to choose (the order's recipient): the address tapped goes back.
                activity.setResult(RESULT_OK, new Intent().putExtra(Constants.IntentKey.KEY_ADDRESS_ITEM, item));
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, AddressAddOrEditActivity.class).putExtra(Constants.IntentKey.KEY_ADDRESS_ITEM, item));
            }
        });
    });

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_address_manage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.mine_address);
        mPullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadAddress();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // There is nothing further to load, so the pull-up indicator is released at once.
                mPullToRefreshRecyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also shows an address just saved in the edit screen, once it finishes and
        // this screen resumes.
        loadAddress();
    }

    private void loadAddress() {
        // doFinally releases the refresh indicator after both success and error. setData replaces
        // the whole list with the response.
        RetrofitManager.getInstance().getUserService().getAddressList()
                .compose(RxUtil.<List<Address>>data())
                .doFinally(mPullToRefreshRecyclerView::onRefreshComplete)
                .subscribe(mAdapter::setData, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    void toAdd() {
        startActivity(new Intent(this, AddressAddOrEditActivity.class));
    }
}
