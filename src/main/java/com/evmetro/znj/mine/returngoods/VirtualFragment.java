/*
 * Lists an order's usable vouchers as check boxes and keeps the shown refund amount in step with
 * the selection. Each box carries its voucher as a tag, which showAmount uses to price it and
 * getCodes to collect its code; the hosting activity reads getCodes and getReason when submitting.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsExplainLayout;
import com.evmetro.znj.util.Constants;

import java.util.ArrayList;
import java.util.List;

/** The refund of virtual goods: the unused vouchers to refund (all at once if wished), what comes back and why. */
public class VirtualFragment extends BaseFragment {
    ImageView allCheckBox;
    RegoodsAccountLayout accountLayout;
    RegoodsCouponLayout couponLayout;
    RegoodsExplainLayout explainLayout;

    private OrderInfo mOrder;
    /**
     * One box per usable voucher, in the order of mOrder.vouchers.
     */
    private final List<CheckBox> mChecks = new ArrayList<>();

    /**
     * The order travels in the arguments so the fragment can be rebuilt after recreation.
     */
    public static VirtualFragment newInstance(OrderInfo order) {
        Bundle args = new Bundle();
        args.putSerializable(Constants.IntentKey.KEY_ORDER_INFO, order);
        VirtualFragment fragment = new VirtualFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_virtual;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mOrder = (OrderInfo) getArguments().getSerializable(Constants.IntentKey.KEY_ORDER_INFO);
        LinearLayout vouchers = view.findViewById(R.id.regoods_vouchers);
        for (OrderInfo.Voucher voucher : mOrder.vouchers) {
            // Vouchers in any other status get no box and cannot be selected.
            if (voucher.status == Constants.VouchersStatus.CAN_USE) {
                CheckBox check = new CheckBox(getContext());
                check.setText(getString(R.string.pay_success_voucher_code, voucher.code));
                check.setTag(voucher);
                check.setOnCheckedChangeListener((v, checked) -> showAmount());
                vouchers.addView(check);
                mChecks.add(check);
            }
        }
        couponLayout.setCouponAmount(mOrder.couponAmount);
        showAmount();
    }

    private void showAmount() {
        double amount = 0;
        // Starts true only if there are boxes, so an empty list never shows the all-selected mark.
        boolean all = !mChecks.isEmpty();
        for (CheckBox check : mChecks) {
            if (check.isChecked()) {
                amount += price(((OrderInfo.Voucher) check.getTag()).goodsName);
            }
            all &= check.isChecked();
        }
        allCheckBox.setSelected(all);
        // Sums the prices of the checked vouchers' goods, capped by the order total: two checked
        // vouchers for goods priced 30 with a total of 50 give 50.
        accountLayout.setAmount(Math.min(amount, mOrder.amount));
    }

    /**
     * Matches by goods name; a name with no match prices the voucher at 0.
     */
    private double price(String goodsName) {
        for (OrderInfo.Goods goods : mOrder.goods) {
            if (goods.name.equals(goodsName)) {
                return goods.price;
            }
        }
        return 0;
    }

    /**
     * Toggles against the current mark: when all are checked every box is unchecked, otherwise
     * every box is checked; each setChecked that changes a box also triggers showAmount through
     * its listener.
     */
    void allSelectClick() {
        boolean check = !allCheckBox.isSelected();
        for (CheckBox box : mChecks) {
            box.setChecked(check);
        }
        showAmount();
    }

    public List<String> getCodes() {
        List<String> codes = new ArrayList<>();
        for (CheckBox check : mChecks) {
            if (check.isChecked()) {
                codes.add(((OrderInfo.Voucher) check.getTag()).code);
            }
        }
        return codes;
    }

    public String getReason() {
        return accountLayout.getReason();
    }
}
