package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.GoodsItem;

/** The store that sells the goods item (its children from the layout: name, "enter the store"). */
public class StoreLayout extends LinearLayout {

    public StoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGoods(GoodsItem goods) {
        ((TextView) findViewById(R.id.product_detail_store_name)).setText(goods.storeName);
    }
}
