package com.evmetro.znj.mine.order;

import android.view.View;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.mine.address.AddressAddOrEditActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.util.Constants;

/** What the orders' tests share: an address, and goods bought with the balance. */
public class OrderTests {
    public static void addAddress(AppDriver app) {
        app.open(AddressAddOrEditActivity.class);
        app.type("address_name_edittext", "张三");
        app.type("address_phone_edittext", "13800000009");
        app.tap("address_region_layout");
        app.chooseItem(0);
        app.chooseItem(0);
        app.chooseItem(0);
        app.type("address_detail_edittext", "孙文西路1号");
        app.tap("address_save_tv");
    }

    /** Buys the goods item with the balance and leaves pay success. */
    public static void buy(AppDriver app, int goodsId) {
        app.open(PayActivity.class, Constants.IntentKey.KEY_GOODS_ID, goodsId, Constants.IntentKey.KEY_COUNT, 1);
        app.tap("pay_submit");
        app.back();
    }

    public static void openList(AppDriver app, int tab) {
        app.open(OrderListActivity.class, Constants.IntentKey.KEY_INDEX, tab);
    }

    /** Opens the first order of the list. */
    public static void openFirst(AppDriver app) {
        ((View) app.view("item_order_store").getParent().getParent()).performClick();
        app.settle();
    }
}
