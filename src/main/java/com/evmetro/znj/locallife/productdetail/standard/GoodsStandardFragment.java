/*
 * Drives the panel for choosing a standard, a count and, when goods.dates is 1, a date, before
 * adding to the cart or buying. When the view is created, it reads the goods and the earlier
 * standard and count from the host ProductDetailActivity. Each change of standard or count then
 * goes through showSelected, which reprices the panel and reports back to the activity. The plus
 * and minus buttons and the number keyboard all change the count through
 * PlusMinusLayout.changeCount, so the one-to-stock range holds. Adding to the cart and buying both
 * pass checkChosen first.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout.OnTabSelectedListener;
import android.support.design.widget.TabLayout.Tab;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.calendarview.MaterialCalendarView;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

/** The standard panel: choose the standard, the count (and the date for goods used on a day), then add to cart or buy. */
public class GoodsStandardFragment extends BaseFragment implements ShoppingButtonLayout.OnShoppingListener {
    /**
     * The value given to newInstance is handed to ShoppingButtonLayout.setup, which decides what
     * each action shows.
     */
    public static final int ACTION_CHOOSE = 0;
    public static final int ACTION_ADD_CART = 1;
    public static final int ACTION_BUY = 2;

    GoodsStandardLayout mStandardLayout;
    SimpleDraweeView mThumbnail;
    MoneyTextView mMoneyTextView;
    PlaceHolderTextView mStock;
    TextView mStandardLabel;
    PlusMinusLayout mPlusMinusButotn;
    ShoppingButtonLayout mShoppingButtonLayout;
    ImageView mClose;
    NumberKeyboardView mKeyboardView;
    TabLayout mTabLayout;
    TextView mSelectDate;
    LinearLayout mScrollContainer;
    ConstraintLayout mCalendarContainer;
    MaterialCalendarView mMaterialCalendarView;

    private String mStandard;
    private int mCount;
    private GoodsItem mGoods;
    /**
     * Stays null until a calendar date is picked, and always null for goods without dates.
     */
    private String mDate;

    public static GoodsStandardFragment newInstance(int action) {
        GoodsStandardFragment fragment = new GoodsStandardFragment();
        Bundle args = new Bundle();
        args.putInt("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_standard;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductDetailActivity activity = (ProductDetailActivity) getActivity();
        mGoods = activity.getGoods();
        // A single standard is chosen automatically; otherwise the activity's earlier choice is
        // restored, which may be null.
        mStandard = mGoods.standards.size() == 1 ? mGoods.standards.get(0) : activity.getSelectedStandard();
        mCount = activity.getSelectedCount();
        mThumbnail.setImageURI(mGoods.img);
        mStock.setText(getString(R.string.product_detail_stock, mGoods.stock));
        mStandardLayout.setStandards(mGoods.standards, mStandard, standard -> {
            mStandard = standard;
            showSelected();
        });
        // The stock is the max, so plus and the keyboard stop there. setCount skips that check, so
        // the restored count is shown as the activity holds it.
        mPlusMinusButotn.setMax(mGoods.stock);
        mPlusMinusButotn.setCount(mCount);
        mPlusMinusButotn.setOnCountChangeListener(count -> {
            mCount = count;
            showSelected();
        });
        mPlusMinusButotn.getCountView().setOnClickListener(v -> mKeyboardView.setVisibility(View.VISIBLE));
        mKeyboardView.setOnKeyPressListener(key -> {
            if (NumberKeyboardView.KEY_DONE.equals(key)) {
                mKeyboardView.setVisibility(View.GONE);
            } else if (NumberKeyboardView.KEY_DELETE.equals(key)) {
                // Delete drops the last digit, so 23 becomes 2. From a single digit it asks for 0,
                // which changeCount refuses with the min toast.
                mPlusMinusButotn.changeCount(mCount / 10);
            } else {
                // A digit is appended: a count of 2 and key "5" ask for 25, and anything above
                // stock is refused. Every key other than done and delete is parsed as a digit.
                mPlusMinusButotn.changeCount(mCount * 10 + Integer.parseInt(key));
            }
        });
        // Whether any stock remains is passed as the in-stock flag.
        mShoppingButtonLayout.setup(getArguments().getInt("action"), mGoods.physical == 1, mGoods.stock > 0, this);
        mTabLayout.setVisibility(mGoods.dates == 1 ? View.VISIBLE : View.GONE);
        mSelectDate.setVisibility(mGoods.dates == 1 ? View.VISIBLE : View.GONE);
        // Tabs and the calendar are wired only for dated goods: tab 0 shows the standard and count
        // area, tab 1 the calendar.
        if (mGoods.dates == 1) {
            mTabLayout.addTab(mTabLayout.newTab().setText(R.string.standard_tab_standard));
            mTabLayout.addTab(mTabLayout.newTab().setText(R.string.standard_tab_date));
            mTabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    mScrollContainer.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                    mCalendarContainer.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onTabUnselected(Tab tab) {
                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            });
            mMaterialCalendarView.setMinDate(System.currentTimeMillis() - 1000);
            mMaterialCalendarView.setOnDateChangeListener((v, year, month, day) -> {
                // The listener's month counts from 0, hence the + 1; month and day are zero-padded
                // to two digits.
                mDate = String.format("%d-%02d-%02d", year, month + 1, day);
                mSelectDate.setText(getString(R.string.standard_date, mDate));
            });
        }
        showSelected();
    }

    private void showSelected() {
        // Shows the unit price times the count; for example, price 12 and count 3 show 36.
        mMoneyTextView.setAmount(mGoods.price * mCount);
        mStandardLabel.setText(mStandard == null ? getString(R.string.standard_choose) : getString(R.string.product_detail_selected_count, mStandard, mCount));
        // The activity is told only once a standard exists, so a count change before that updates
        // only this panel.
        if (mStandard != null) {
            ((ProductDetailActivity) getActivity()).onStandardSelected(mStandard, mCount);
        }
    }

    /**
     * A standard is always required, and a date only for dated goods; each missing choice shows a
     * toast and returns false.
     */
    private boolean checkChosen() {
        if (mStandard == null) {
            ToastUtil.showShortToast(R.string.standard_choose);
            return false;
        }
        if (mGoods.dates == 1 && mDate == null) {
            ToastUtil.showShortToast(R.string.standard_choose_date);
            return false;
        }
        return true;
    }

    @Override
    public void onAddCart() {
        if (checkChosen()) {
            ((ProductDetailActivity) getActivity()).addCart(mStandard, mCount);
        }
    }

    @Override
    public void onBuyNow() {
        if (checkChosen()) {
            ((ProductDetailActivity) getActivity()).buyNow(mStandard, mCount);
        }
    }

    void onCloseClick() {
        ((ProductDetailActivity) getActivity()).closePanel();
    }
}
