/*
 * Fetches an order by the number in the intent and shows it in a RecyclerView through
 * PhysicalOrderDetailAdapter. onCreate only prepares the list, and the fetch runs in every
 * onResume. Each response installs a new adapter built on that response, replacing the previous
 * one.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** An order's detail (KEY_ORDERID, its number): state, recipient, store, goods and amounts. */
public class PhysicalOrderDetailActivity extends BaseActivity {
    /**
     * The order number from the intent, which is the only input to the fetch.
     */
    private String mOrderSn;
    /**
     * Kept as a field so the response callback can set the adapter after onCreate has returned.
     */
    private RecyclerView mList;

    @Override
    protected void parserIntent() {
        mOrderSn = getIntent().getStringExtra(Constants.IntentKey.KEY_ORDERID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_physical_order_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_detail_title);
        mList = findViewById(R.id.order_detail_list);
        mList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume reloads the order each time the screen returns to the front. Until
        // the first response, the list has no adapter and shows nothing.
        RetrofitManager.getInstance().getApiService().getOrderDetail(mOrderSn)
                .compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        // A new adapter is made for each response instead of updating the old one,
                        // so the header and goods rows are rebuilt from the new order.
                        mList.setAdapter(new PhysicalOrderDetailAdapter(PhysicalOrderDetailActivity.this, order));
                    }
                });
    }
}
