/*
 * Fetches the shop of a goods item by the item's store id. When the shop arrives, it writes the
 * shop's address and phone into child text views that the layout XML declares, and it makes the
 * whole layout open the map for that shop. Until a reply arrives, the children keep their layout
 * text and a tap does nothing.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** The merchant's address and phone (children from the layout); a tap shows it on the map. */
public class MerchantLayout extends LinearLayout {

    public MerchantLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGoods(GoodsItem goods) {
        // The children are looked up by id on each reply, so both ids must exist inside this
        // layout's children.
        RetrofitManager.getInstance().getLocalLifeService().getShop(goods.storeId)
                .compose(RxUtil.<ShopInfo>data())
                .subscribe(new SimpleDisposableObserver<ShopInfo>() {
                    @Override
                    public void onNext(ShopInfo shop) {
                        ((TextView) findViewById(R.id.product_detail_merchant_address)).setText(shop.address);
                        ((TextView) findViewById(R.id.product_detail_merchant_tel)).setText(shop.tel);
                        // Each reply replaces the earlier listener, so a tap always shows the shop
                        // from the latest response.
                        setOnClickListener(v -> LocationMapActivity.start(getContext(), shop));
                    }
                });
    }
}
