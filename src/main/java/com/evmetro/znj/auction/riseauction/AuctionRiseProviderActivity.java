/*
 * Shows the shop that provides an auction item, read from a JSON extra. BaseActivity's onCreate
 * calls parserIntent first, which decodes the extra and keeps only the shop. It then sets the
 * layout and binds the views, and this onCreate fills in the title, icon, name, address and HTML
 * introduction. call and toMap both act on that stored shop.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

/** The institution offering a rising auction's item: its shop, address and introduction; call it, or see it on the map. */
public class AuctionRiseProviderActivity extends BaseActivity {
    ToolbarActionbar mTool;
    SimpleDraweeView aution_shop_icon;
    TextView autionr_shop_name;
    TextView autionr_shop_addr_tv;
    WebView webview;
    private ShopInfo mShop;

    @Override
    protected void parserIntent() {
        // The whole item is parsed only to keep its shop. The extra must hold an AuctionItem with
        // a shop, because onCreate and both actions read mShop's fields.
        mShop = new Gson().fromJson(getIntent().getStringExtra(Constants.IntentKey.KEY_AUCTION_DETAIL), AuctionItem.class).shop;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first, since it parses the intent and binds the views used on
        // the lines below.
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_provider_title);
        aution_shop_icon.setImageURI(mShop.img);
        autionr_shop_name.setText(mShop.name);
        autionr_shop_addr_tv.setText(mShop.address);
        // The introduction is rendered as HTML with no base URL and no history URL.
        webview.loadDataWithBaseURL(null, mShop.intro, "text/html", "utf-8", null);
    }

    void call() {
        // ACTION_DIAL opens the dialer with the shop's number filled in but does not place the
        // call, so no call permission is involved.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShop.tel)));
    }

    void toMap() {
        // The whole shop object is handed on, so the map screen gets its location from there.
        LocationMapActivity.start(this, mShop);
    }
}
