/*
 * Shows the user's balance, fetched again on each onResume, along with a three-tab pager of
 * balance records and a toggle that hides the amounts. The hide choice is kept in
 * SharedPreferenceManager, and mBalance caches the last response so the toggle can redraw without
 * a new request. Each pager page builds its own list and fetches its own records when created.
 * Recharge opens BalanceRechargeActivity, and refund goes through NavigationUtil.
 */
package com.evmetro.znj.mine.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.collect.CollectItem;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** The balance (the bill): totals that can be hidden, records by tab, recharge and refund. */
public class UserBalanceActivity extends BaseActivity {
    BabushkaText mCopyright;
    BabushkaText mTotalAmount;
    BabushkaText mAvailableAmount;
    BabushkaText mFreezeAmount;
    MoneyTextView mCurMonthAmount;
    ImageView mShowOrHide;
    TabLayout mTabLayout;
    ViewPager mPager;
    CommonAdView adView;

    private BalanceInfo mBalance;
    /**
     * The tab order fixes the records type: a page's position, 0 for all, 1 for income and 2 for
     * spending, is also the value sent to getBalanceRecords.
     */
    private final int[] mTabs = {R.string.mine_balance_all, R.string.mine_balance_in, R.string.mine_balance_out};

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_balance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCopyright.setText(R.string.mine_balance_copyright);
        adView.loadAd("balance");
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mTabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(mTabs[position]);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a fresh RecyclerView with its own adapter, so a page that is
                // destroyed and created again fetches its records again.
                RecyclerView list = new RecyclerView(mContext);
                list.setLayoutManager(new LinearLayoutManager(mContext));
                ListAdapter<CollectItem> adapter = new ListAdapter<>(R.layout.item_balance_record, (view, item, i) -> {
                    ((TextView) view.findViewById(R.id.item_balance_title)).setText(item.title);
                    ((TextView) view.findViewById(R.id.item_balance_date)).setText(item.date);
                    ((TextView) view.findViewById(R.id.item_balance_amount)).setText(item.amount);
                });
                list.setAdapter(adapter);
                // The page position is sent as the records type, which matches the mTabs order
                // above.
                RetrofitManager.getInstance().getUserService().getBalanceRecords(position)
                        .compose(RxUtil.<List<CollectItem>>data())
                        .subscribe(adapter::setData, e -> ToastUtil.showShortToast(e.getMessage()));
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This undoes the addView in instantiateItem. isViewFromObject works by identity
                // because the page view itself is returned as the key object.
                container.removeView((View) object);
            }
        });
        // The tab labels come from getPageTitle, which reads mTabs.
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RetrofitManager.getInstance().getUserService().getBalance()
                .compose(RxUtil.<BalanceInfo>data(this))
                .subscribe(balance -> {
                    mBalance = balance;
                    showBalance();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    private void showBalance() {
        // The icon state is set before the null check, so it matches the stored choice even before
        // the balance has arrived.
        boolean hide = SharedPreferenceManager.instance().getHideBalance();
        mShowOrHide.setSelected(hide);
        if (mBalance == null) {
            return;
        }
        mTotalAmount.setText(hide ? getString(R.string.mine_balance_hidden) : mBalance.total);
        mAvailableAmount.setText(hide ? getString(R.string.mine_balance_hidden) : mBalance.available);
        mFreezeAmount.setText(hide ? getString(R.string.mine_balance_hidden) : mBalance.freeze);
        // The month figure is parsed to a number and shown whatever the hide setting is; only the
        // three amounts above are masked.
        mCurMonthAmount.setAmount(Double.parseDouble(mBalance.curMonth));
    }

    void onClickShowOrHideBalance() {
        // Flips the stored flag and then redraws from the cached mBalance without a network call.
        SharedPreferenceManager.instance().setHideBalance(!SharedPreferenceManager.instance().getHideBalance());
        showBalance();
    }

    void onClickRecharge() {
        startActivity(new Intent(this, BalanceRechargeActivity.class));
    }

    void onClickRefund() {
        NavigationUtil.toRefund(this);
    }
}
