/*
 * Lists the coupons for one goods item and lets the user obtain each one. newInstance stores the
 * goods id in the arguments. onViewCreated installs an adapter over the shared mCoupons list,
 * fetches the coupons and appends them. Obtaining a coupon sets its obtained flag in that same
 * list and refreshes it, which disables the row's button. The complete tap closes the panel
 * through ProductDetailActivity.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/** The store's coupons for the goods item, each to obtain. */
public class ObtainCouponsListFragment extends BaseFragment {
    Button mBtnOk;
    RecyclerView mRecyclerView;
    /**
     * The adapter's backing list; each change to it in the callbacks is followed by
     * notifyDataSetChanged.
     */
    private final List<CartItem> mCoupons = new ArrayList<>();

    /**
     * onViewCreated reads the goods id back from these arguments to fetch the coupons.
     */
    public static ObtainCouponsListFragment newInstance(int goodsId) {
        ObtainCouponsListFragment fragment = new ObtainCouponsListFragment();
        Bundle args = new Bundle();
        args.putInt(Constants.IntentKey.KEY_GOODS_ID, goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_obtain_coupons;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass; the row's views are
                // looked up by id on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_obtain_coupon, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The name and the condition are shown on two lines of one text view.
                CartItem coupon = mCoupons.get(position);
                ((TextView) holder.itemView.findViewById(R.id.coupon_amount)).setText(MoneyTextView.format(coupon.amount));
                ((TextView) holder.itemView.findViewById(R.id.coupon_name)).setText(coupon.name + "\n" + coupon.condition);
                Button obtain = holder.itemView.findViewById(R.id.coupon_obtain);
                // An obtained value of 0 means the coupon can still be taken: the button is
                // enabled and reads "obtain". Any other value disables the button and shows the
                // obtained text.
                obtain.setEnabled(coupon.obtained == 0);
                obtain.setText(coupon.obtained == 0 ? R.string.coupon_obtain : R.string.coupon_obtained);
                // The listener is set again on each bind, so a recycled row acts on the coupon
                // bound to it now.
                obtain.setOnClickListener(v -> obtain(coupon));
            }

            @Override
            public int getItemCount() {
                return mCoupons.size();
            }
        });
        RetrofitManager.getInstance().getLocalLifeService().getCoupons(getArguments().getInt(Constants.IntentKey.KEY_GOODS_ID))
                .compose(RxUtil.<List<CartItem>>data())
                .subscribe(new SimpleDisposableObserver<List<CartItem>>() {
                    @Override
                    public void onNext(List<CartItem> list) {
                        mCoupons.addAll(list);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    private void obtain(CartItem coupon) {
        // Stops when the login check returns true, so no request is sent.
        if (NavigationUtil.toLoginIfLoggedOut(getContext())) {
            return;
        }
        RetrofitManager.getInstance().getLocalLifeService().obtainCoupon(coupon.id)
                .compose(RxUtil.<Boolean>data())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        // Changes the CartItem inside mCoupons, so the refresh rebinds its row as
                        // obtained.
                        coupon.obtained = 1;
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                        ToastUtil.showShortToast(R.string.coupon_obtain_success);
                    }
                });
    }

    void onClickComplete() {
        ((ProductDetailActivity) getActivity()).closePanel();
    }
}
