package com.evmetro.znj.mine.order;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.mine.MineTests;
import com.evmetro.znj.mine.address.AddressAddOrEditActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.util.Constants;

import org.robolectric.RuntimeEnvironment;

/** What the orders' tests share: an address, and goods bought with the balance. */
public class OrderTests {
    public static void addAddress(AppDriver app) {
        MineTests.open(app, AddressAddOrEditActivity.class);
        app.type("address_name_edittext", "张三");
        app.type("address_phone_edittext", "13800000009");
        app.tap("address_region_layout");
        MineTests.chooseItem(app, 0);
        MineTests.chooseItem(app, 0);
        MineTests.chooseItem(app, 0);
        app.type("address_detail_edittext", "孙文西路1号");
        app.tap("address_save_tv");
    }

    /** Buys the goods item with the balance and leaves pay success. */
    public static void buy(AppDriver app, int goodsId) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra(Constants.IntentKey.KEY_GOODS_ID, goodsId).putExtra(Constants.IntentKey.KEY_COUNT, 1));
        app.tap("pay_submit");
        app.back();
    }

    public static void openList(AppDriver app, int tab) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra(Constants.IntentKey.KEY_INDEX, tab));
    }

    /** Opens the first order of the list. */
    public static void openFirst(AppDriver app) {
        ((View) app.view("item_order_store").getParent().getParent()).performClick();
        app.settle();
    }
}
