/*
 * Fills one goods line of an unpaid order and opens that goods' product page on request. The
 * constructor inflates its own layout into itself and binds the views. setGoods stores the goods
 * that toGoodsDetail reads, so setGoods must be called first.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/** A goods line without vouchers (not paid yet): the goods, its amount and count. */
public class OrderNOVoucherLayout extends LinearLayout {
    SimpleDraweeView voucherImg;
    TextView productName;
    TextView totlaFee;
    TextView totalNum;

    private OrderInfo.Goods mGoods;

    public OrderNOVoucherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated views become children of this layout, and
        // ButterKnife then binds them on the next line.
        LayoutInflater.from(context).inflate(R.layout.layout_order_no_voucher, this, true);
        ButterKnife.bind(this);
    }

    public void setGoods(OrderInfo.Goods goods) {
        mGoods = goods;
        productName.setText(goods.name);
        // The line total is price times count: a price of 12 and a count of 3 formats 36.
        totlaFee.setText(MoneyTextView.format(goods.price * goods.count));
        totalNum.setText(getContext().getString(R.string.order_goods_num, goods.count));
    }

    void toGoodsDetail() {
        Bundle bundle = new Bundle();
        // The product page is keyed only by the goods id, passed in a Bundle.
        bundle.putInt(Constants.IntentKey.KEY_GOODS_ID, mGoods.goodsId);
        NavigationUtil.toProductDetail(getContext(), bundle);
    }
}
