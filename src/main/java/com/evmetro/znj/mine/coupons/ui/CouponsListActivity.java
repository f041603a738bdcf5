/*
 * Lists the user's coupons. The list is set up empty, then the user service's coupon list fills it
 * when it arrives. A failure only shows its message as a toast.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.coupons.Coupons;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** The coupons: those to obtain and those obtained. */
public class CouponsListActivity extends BaseActivity {
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_coupons_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.mine_coupons);
        // Each row is bound by casting its view to CouponsItemLayout, so item_coupons must use
        // that class as its root view.
        ListAdapter<Coupons> adapter = new ListAdapter<>(R.layout.item_coupons, (view, item, position) ->
                ((CouponsItemLayout) view).setCoupons(item));
        RecyclerView list = findViewById(R.id.coupons_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // There is no paging or refresh here: the coupon list is fetched once each time the
        // activity is created, and setData replaces the adapter's rows.
        RetrofitManager.getInstance().getUserService().getCouponsList()
                .compose(RxUtil.<List<Coupons>>data(this))
                .subscribe(adapter::setData, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
