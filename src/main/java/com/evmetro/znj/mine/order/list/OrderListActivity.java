/*
 * Shows the user's orders for the selected tab in a RecyclerView and reloads them from the server.
 * mTab is the shared state: parserIntent seeds it from the intent, the tab listener changes it,
 * load sends it to getOrderList, and the row binder reads it to choose between the order action
 * bar and the return-goods bar. Each bound row gets load as its change callback, so a row action
 * that succeeds refreshes the whole list. onResume calls load, so the list is fetched on first
 * show and again whenever the user comes back to this screen.
 */
package com.evmetro.znj.mine.order.list;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.aftersales.ReturnGoodsStatusLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/** The user's orders by tab (KEY_INDEX: 0 all, 1 to pay, 2 to receive, 3 to comment, 4 after sales); a tap opens the detail. */
public class OrderListActivity extends BaseActivity {
    /**
     * Tab position whose rows show ReturnGoodsStatusLayout in place of OrderStatusLayout.
     */
    private static final int TAB_AFTER_SALES = 4;

    private TabLayout mTabLayout;
    private int mTab;

    /**
     * Binds one order row; rows are recycled, so every view that a previous order may have changed
     * is set again here.
     */
    private final ListAdapter<OrderInfo> mAdapter = new ListAdapter<>(R.layout.item_order, (view, order, position) -> {
        ((TextView) view.findViewById(R.id.item_order_store)).setText(order.storeName);
        ((OrderStatusLabelView) view.findViewById(R.id.item_order_status)).setStatus(order.status);
        LinearLayout goods = view.findViewById(R.id.item_order_goods);
        // A recycled row still holds the goods lines of the order it showed before, so they are
        // cleared first or lines would pile up.
        goods.removeAllViews();
        for (OrderInfo.Goods g : order.goods) {
            TextView line = (TextView) LayoutInflater.from(view.getContext()).inflate(R.layout.item_pay_goods, goods, false);
            line.setText(view.getContext().getString(R.string.pay_goods_line, g.name, g.standard, MoneyTextView.format(g.price), g.count));
            goods.addView(line);
        }
        ((TextView) view.findViewById(R.id.item_order_amount)).setText(view.getContext().getString(R.string.order_amount, MoneyTextView.format(order.amount)));
        OrderStatusLayout status = view.findViewById(R.id.item_order_status_layout);
        ReturnGoodsStatusLayout returnStatus = view.findViewById(R.id.item_order_return_layout);
        // Read at bind time, so rows follow the tab that is current when the list is drawn; the
        // tab listener changes mTab before load sets the new data.
        boolean afterSales = mTab == TAB_AFTER_SALES;
        status.setOrder(order, this::load);
        // setOrder above sets this layout's own visibility from its buttons; that choice is kept,
        // except on the after-sales tab, where it is forced hidden.
        status.setVisibility(afterSales ? View.GONE : status.getVisibility());
        returnStatus.setVisibility(afterSales ? View.VISIBLE : View.GONE);
        if (afterSales) {
            returnStatus.setOrder(order, this::load);
        }
        // Any tap on the row outside its buttons opens the order's detail screen.
        view.setOnClickListener(v -> NavigationUtil.toOrderDetail(v.getContext(), order));
    });

    @Override
    protected void parserIntent() {
        // Defaults to 0, the all-orders tab; the value must be a valid tab position because it is
        // selected directly once the tabs exist.
        mTab = getIntent().getIntExtra(Constants.IntentKey.KEY_INDEX, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_list_title);
        RecyclerView list = findViewById(R.id.order_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mTabLayout = findViewById(R.id.order_list_tabs);
        for (String title : getResources().getStringArray(R.array.order_list_tabs)) {
            // Tabs are added unselected so that only the tab from the intent ends up selected.
            mTabLayout.addTab(mTabLayout.newTab().setText(title), false);
        }
        // Selected before the listener is attached, so this selection does not call load; the
        // first fetch comes from onResume.
        mTabLayout.getTabAt(mTab).select();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // mTab is set before load because load sends it as the list query.
                mTab = tab.getPosition();
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        RetrofitManager.getInstance().getApiService().getOrderList(mTab)
                .compose(RxUtil.<List<OrderInfo>>data(this))
                .subscribe(new SimpleDisposableObserver<List<OrderInfo>>() {
                    @Override
                    public void onNext(List<OrderInfo> list) {
                        // Each response replaces the adapter's whole data set.
                        mAdapter.setData(list);
                    }
                });
    }
}
