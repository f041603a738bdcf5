/*
 * Keeps the cart in mItems, which the inner adapter shows by position and showTotal reads. Every
 * change (load, delete, check, count or select all) edits mItems and then calls showTotal.
 * showTotal recomputes the sum, the count and the select-all state, and redraws all rows. Deletes
 * come from swipes and counts from each row's PlusMinusLayout; both are sent to the server first,
 * and mItems changes only when it answers. payIt passes the checked ids, joined with commas, to
 * the pay screen.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The shopping cart: items to select (or all), counts to change, swipe to delete, the total, pay. */
public class ShoppingCartActivity extends BaseActivity {
    PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
    RoundCheckBox mSelectAllChk;
    TextView mPayIt;
    ToolbarActionbar mToolbar;
    View mBottomBox;
    TextView mSum;
    TextView mSumTv;
    TextView rmb;
    /**
     * The one list the adapter, the totals and payIt all read. Rows must be added or removed here
     * and then followed by showTotal, so the list view matches.
     */
    private final List<CartItem> mItems = new ArrayList<>();
    private final CartAdapter mAdapter = new CartAdapter();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.cart_title);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mPullToRefreshRecyclerView.setOnRefreshListener(v -> load());
        mPullToRefreshRecyclerView.setOnSwipeDeleteListener(this::delete);
        // Made unclickable, so the box's checked state follows showTotal rather than direct taps.
        mSelectAllChk.setClickable(false);
        load();
    }

    private void load() {
        RetrofitManager.getInstance().getLocalLifeService().getCart()
                .compose(RxUtil.<List<CartItem>>data(this))
                .doFinally(mPullToRefreshRecyclerView::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<List<CartItem>>() {
                    @Override
                    public void onNext(List<CartItem> list) {
                        // The list is replaced whole, so every checked flag comes from the
                        // server's items.
                        mItems.clear();
                        mItems.addAll(list);
                        showTotal();
                    }
                });
    }

    private void delete(int position) {
        // The item is captured now and later removed as an object rather than by position. The
        // right entry goes even if the list moved while waiting.
        CartItem item = mItems.get(position);
        RetrofitManager.getInstance().getLocalLifeService().deleteCart(item.id)
                .compose(RxUtil.<Boolean>data(this))
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        mItems.remove(item);
                        showTotal();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure mItems is unchanged, and showTotal still rebinds every row
                        // from it.
                        showTotal();
                    }
                });
    }

    private void showTotal() {
        double sum = 0;
        int count = 0;
        // all starts false for an empty cart, so the box is unchecked when there is nothing in it.
        // Otherwise it stays true only if every item is checked.
        boolean all = !mItems.isEmpty();
        for (CartItem item : mItems) {
            if (item.checked) {
                // Example: items at 12.50 × 2 (checked) and 3.00 × 1 (unchecked) give sum 25.00,
                // count 2 and all false.
                sum += item.price * item.count;
                count += item.count;
            }
            all &= item.checked;
        }
        mSelectAllChk.setChecked(all);
        // Locale.CHINA keeps "." as the decimal mark whatever the device locale is.
        mSum.setText(String.format(Locale.CHINA, "%.2f", sum));
        mPayIt.setText(getString(R.string.cart_pay, count));
        // The bottom bar with the total and pay button is hidden while the cart is empty.
        mBottomBox.setVisibility(mItems.isEmpty() ? View.GONE : View.VISIBLE);
        // Redraws every row, which also rebinds each row's check box and count.
        mAdapter.notifyDataSetChanged();
    }

    void doToggleAllSelectButton() {
        // Inverts the box's current state. When all items are checked, all become unchecked; in
        // any other case all become checked.
        boolean check = !mSelectAllChk.isChecked();
        for (CartItem item : mItems) {
            item.checked = check;
        }
        showTotal();
    }

    /** Pays for the items selected; with none selected the user is told to select. */
    void payIt() {
        List<String> ids = new ArrayList<>();
        for (CartItem item : mItems) {
            if (item.checked) {
                ids.add(String.valueOf(item.id));
            }
        }
        if (ids.isEmpty()) {
            ToastUtil.showShortToast(R.string.cart_select_empty);
            return;
        }
        // Example: checked ids 7 and 9 are passed as "7,9".
        NavigationUtil.toPay(this, TextUtils.join(",", ids));
    }

    /**
     * The ViewHolder is an anonymous subclass holding only itemView, so each bind looks its views
     * up again.
     */
    private class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CartItem item = mItems.get(position);
            View view = holder.itemView;
            RoundCheckBox check = view.findViewById(R.id.cart_item_check);
            // Clearing the listener before setting the value stops a recycled row's old listener
            // from writing to another item.
            check.setOnCheckedChangeListener(null);
            check.setChecked(item.checked);
            // A tap writes the flag to this row's item and recomputes the totals. The rebind that
            // showTotal triggers detaches this listener first, so it does not fire again.
            check.setOnCheckedChangeListener((v, checked) -> {
                item.checked = checked;
                showTotal();
            });
            ((SimpleDraweeView) view.findViewById(R.id.cart_item_image)).setImageURI(item.img);
            ((TextView) view.findViewById(R.id.cart_item_name)).setText(item.name + "\n" + item.standard);
            ((TextView) view.findViewById(R.id.cart_item_price)).setText(MoneyTextView.format(item.price));
            PlusMinusLayout count = view.findViewById(R.id.cart_item_count);
            // Cleared first, so setCount on a recycled row does not send an update for the wrong
            // item.
            count.setOnCountChangeListener(null);
            count.setCount(item.count);
            // The new count n is sent first, and item.count changes only when the server answers.
            // On error, showTotal rebinds the row with the old count.
            count.setOnCountChangeListener(n -> RetrofitManager.getInstance().getLocalLifeService().updateCart(item.id, n)
                    .compose(RxUtil.<Boolean>data(ShoppingCartActivity.this))
                    .subscribe(new SimpleDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean ok) {
                            item.count = n;
                            showTotal();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showTotal();
                        }
                    }));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
