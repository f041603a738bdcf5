/*
 * A vertical list of one goods' voucher codes that can be ticked. setVouchers replaces the code
 * views with one text view per code, and each view's selected state is its tick. The header
 * checkbox is kept in step: it is selected only when every code is, and tapping it gives every
 * code its new state. getCheckedCodes reads back the texts of the selected views in display order.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The voucher codes of a goods to tick, one by one or all at once. */
public class VouchersListLayout extends LinearLayout {
    ImageView mCheckBox;
    TextView mGoodsName;
    PlaceHolderTextView mEndTime;

    /**
     * Holds only code text views, which getCheckedCodes casts to TextView.
     */
    private final FlowLayout mCodes;

    public VouchersListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_vouchers_list, this, true);
        ButterKnife.bind(this);
        mCodes = findViewById(R.id.item_vouchers_codes);
    }

    public void setVouchers(Vouchers vouchers) {
        mGoodsName.setText(vouchers.goodsName);
        mEndTime.setText(getContext().getString(R.string.mine_end_time, vouchers.endTime));
        // Clears earlier codes so a second call does not add to them.
        mCodes.removeAllViews();
        for (String code : vouchers.codes) {
            TextView codeView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_voucher_code, mCodes, false);
            codeView.setText(code);
            codeView.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                // With 3 codes, ticking the third gives 3 of 3 and selects the header; unticking
                // any code clears it.
                mCheckBox.setSelected(getCheckedCodes().size() == mCodes.getChildCount());
            });
            mCodes.addView(codeView);
        }
    }

    void onCheckedAll() {
        // Flips the header first, then copies its new state to every code.
        mCheckBox.setSelected(!mCheckBox.isSelected());
        for (int i = 0; i < mCodes.getChildCount(); i++) {
            mCodes.getChildAt(i).setSelected(mCheckBox.isSelected());
        }
    }

    public List<String> getCheckedCodes() {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < mCodes.getChildCount(); i++) {
            View child = mCodes.getChildAt(i);
            // A view's selected state is its tick.
            if (child.isSelected()) {
                codes.add(((TextView) child).getText().toString());
            }
        }
        return codes;
    }
}
