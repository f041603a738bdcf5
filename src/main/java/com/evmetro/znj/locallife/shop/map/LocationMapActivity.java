/*
 * Shows one store on a map with its name, address and phone. start serializes the ShopInfo to JSON
 * in an intent extra, and parserIntent reads it back with Gson, so mShop is a separate copy.
 * onCreate centres the map on the shop's lat and lng and fills the text views. daohangClick builds
 * a geo URI from the same fields and hands it to any app that can view it.
 */
package com.evmetro.znj.locallife.shop.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

/** A shop on the map, with its address and phone; "navigate" hands the place to a map app. */
public class LocationMapActivity extends BaseActivity {
    MapView mMapView;
    TextView shopName;
    TextView shopAddr;
    TextView shopTell;
    ToolbarActionbar toolBar;
    private ShopInfo mShop;

    public static void start(Context context, ShopInfo shop) {
        context.startActivity(new Intent(context, LocationMapActivity.class)
                .putExtra(Constants.IntentKey.KEY_STORE_MAP, new Gson().toJson(shop)));
    }

    @Override
    protected void parserIntent() {
        // Gson builds a new ShopInfo from the JSON, so changes here never reach the caller's
        // object.
        mShop = new Gson().fromJson(getIntent().getStringExtra(Constants.IntentKey.KEY_STORE_MAP), ShopInfo.class);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_location_map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.location_map_title);
        mMapView.setCenter(mShop.lat, mShop.lng);
        shopName.setText(mShop.name);
        shopAddr.setText(mShop.address);
        shopTell.setText(mShop.tel);
    }

    void daohangClick() {
        // Example: lat 31.2, lng 121.5 and address "A B" give geo:31.2,121.5?q=A%20B. Uri.encode
        // escapes the address so that spaces or & cannot break the query.
        Uri place = Uri.parse("geo:" + mShop.lat + "," + mShop.lng + "?q=" + Uri.encode(mShop.address));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, place));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(R.string.location_map_no_app);
        }
    }
}
