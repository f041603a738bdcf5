/*
 * Fills one goods line of a paid order: name, total and count, then one text line per voucher of
 * that goods with its code and state. Below those comes a single QR code holding the codes that
 * are still usable. setGoods matches vouchers to the goods by name and keeps the goods for
 * toGoodsDetail. The QR image comes from PaySuccessQRCodeActivity.createQrCode.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** A paid goods line of virtual goods: the goods, and its vouchers' codes with one QR code of those still usable. */
public class OrderVoucherLayout extends LinearLayout {
    LinearLayout voucherContainer;
    SimpleDraweeView voucherImg;
    TextView productName;
    TextView totalFee;
    TextView totalNum;
    ImageView qrcode;
    PlaceHolderTextView mEndTime;
    LinearLayout container;

    private OrderInfo.Goods mGoods;

    public OrderVoucherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated children are stacked vertically, which is set before inflation.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_order_voucher, this, true);
        ButterKnife.bind(this);
    }

    public void setGoods(OrderInfo.Goods goods, List<OrderInfo.Voucher> vouchers) {
        mGoods = goods;
        productName.setText(goods.name);
        totalFee.setText(MoneyTextView.format(goods.price * goods.count));
        totalNum.setText(getContext().getString(R.string.order_goods_num, goods.count));
        List<String> usable = new ArrayList<>();
        // Cleared first, so a later setGoods call on the same line replaces the codes instead of
        // appending them.
        container.removeAllViews();
        for (OrderInfo.Voucher voucher : vouchers) {
            // A voucher belongs to this line when its goodsName equals the goods name exactly;
            // goodsName must not be null.
            if (voucher.goodsName.equals(goods.name)) {
                TextView code = new TextView(getContext());
                // Only CAN_USE gets the usable text, and any other status is shown with the
                // returned text.
                code.setText(getContext().getString(voucher.status == Constants.VouchersStatus.CAN_USE
                        ? R.string.order_voucher_can_use : R.string.order_voucher_returned, voucher.code));
                container.addView(code);
                if (voucher.status == Constants.VouchersStatus.CAN_USE) {
                    usable.add(voucher.code);
                }
            }
        }
        // Only usable codes go into the QR code, joined by commas: with A1 and B2 usable and C3
        // not, it encodes "A1,B2". With none usable, the image is hidden and no bitmap is made.
        qrcode.setVisibility(usable.isEmpty() ? GONE : VISIBLE);
        if (!usable.isEmpty()) {
            qrcode.setImageBitmap(PaySuccessQRCodeActivity.createQrCode(TextUtils.join(",", usable)));
        }
    }

    void toGoodsDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.IntentKey.KEY_GOODS_ID, mGoods.goodsId);
        NavigationUtil.toProductDetail(getContext(), bundle);
    }
}
