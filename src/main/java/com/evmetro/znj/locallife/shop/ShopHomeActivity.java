/*
 * Shows one store whose id comes from the intent extra that parserIntent reads. onCreate builds
 * one tab per title in shop_tabs: position 0 is ShopHomeFragment and every other position is
 * ShopAllGoodsFragment, each given the store id. It then fetches the ShopInfo into mShop and fills
 * the header and info views. The settings menu and the address and phone rows do nothing until
 * mShop arrives. onResume fetches the unread message count for the badge and the menu while the
 * user is logged in.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** A shop's home: its header and introduction, follow and messages, and its goods in two tabs. */
public class ShopHomeActivity extends BaseActivity {
    ViewPager mPager;
    TabLayout mTabLayout;
    SimpleDraweeView shopPic;
    BadgeView messagePointBv;
    BadgeView messageNumBv;
    TextView shopName;
    TextView shopGoodsNum;
    TextView shopGoodsSalesNum;
    ImageView mBackIv;
    AwesomeTextView searchTv;
    ImageView settingIv;
    LinearLayout shopInfoContainer;
    /**
     * Null if the activity was started without the extra, since getStringExtra returns null for a
     * missing key. That null is then passed to both tabs and to every request.
     */
    private String mStoreId;
    /**
     * Null until getShop answers. setting and the address and phone rows check it before using it.
     */
    private ShopInfo mShop;
    /**
     * The last count fetched in onResume and shown in the menu. It stays zero until a fetch
     * succeeds.
     */
    private int mUnread;

    public static void start(Context context, String storeId) {
        context.startActivity(new Intent(context, ShopHomeActivity.class).putExtra(Constants.IntentKey.KEY_STORE_ID, storeId));
    }

    @Override
    protected void parserIntent() {
        mStoreId = getIntent().getStringExtra(Constants.IntentKey.KEY_STORE_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shop_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.shop_tabs);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for a position.
                // Each tab's fragment is therefore built with the store id in its arguments, not
                // handed the id later.
                return position == 0 ? ShopHomeFragment.newInstance(mStoreId) : ShopAllGoodsFragment.newInstance(mStoreId);
            }

            @Override
            public int getCount() {
                // The tab count follows the string array, so a third title would add another
                // ShopAllGoodsFragment.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabLayout.setupWithViewPager(mPager);
        RetrofitManager.getInstance().getLocalLifeService().getShop(mStoreId)
                .compose(RxUtil.<ShopInfo>data(this))
                .subscribe(new SimpleDisposableObserver<ShopInfo>() {
                    @Override
                    public void onNext(ShopInfo shop) {
                        // Kept for the menu's follow state, the map screen and the dial action.
                        mShop = shop;
                        shopPic.setImageURI(shop.img);
                        shopName.setText(shop.name);
                        // The counts are inserted into format strings, for example shop_goods_num
                        // formatted with goodsNum.
                        shopGoodsNum.setText(getString(R.string.shop_goods_num, shop.goodsNum));
                        shopGoodsSalesNum.setText(getString(R.string.shop_sales_num, shop.sales));
                        ((TextView) findViewById(R.id.shop_intro_tv)).setText(shop.intro);
                        ((TextView) findViewById(R.id.shop_addr_tv)).setText(shop.address);
                        ((TextView) findViewById(R.id.shop_tell_tv)).setText(shop.tel);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dot badge is hidden on every resume; only the numeric badge carries the count.
        messagePointBv.setVisibility(View.GONE);
        // This runs on each resume, so the count is fetched again after returning from the message
        // list.
        if (LoginManager.checkLoginState()) {
            RetrofitManager.getInstance().getLocalLifeService().getUnreadCount()
                    .compose(RxUtil.<Integer>data())
                    .subscribe(new SimpleDisposableObserver<Integer>() {
                        @Override
                        public void onNext(Integer count) {
                            mUnread = count;
                            messageNumBv.setBadgeCount(count);
                        }
                    });
        } else {
            // When logged out, no request is made and the badge is simply set to zero.
            messageNumBv.setBadgeCount(0);
        }
    }

    void back() {
        finish();
    }

    void toSearch() {
        startActivity(new Intent(this, SearchShopActivity.class).putExtra(Constants.IntentKey.KEY_STORE_ID, mStoreId));
    }

    /** The shop's menu: follow or unfollow it, and the user's messages. */
    void setting() {
        // Before the shop has loaded there is nothing to follow, so the tap is ignored.
        if (mShop == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(this, settingIv);
        // Item id 1 is follow or unfollow, labelled from followed == 1. Item id 2 opens the
        // messages, labelled with mUnread; for example, 3 unread gives shop_messages formatted
        // with 3.
        menu.getMenu().add(0, 1, 0, mShop.followed == 1 ? R.string.shop_unfollow : R.string.shop_follow);
        menu.getMenu().add(0, 2, 0, getString(R.string.shop_messages, mUnread));
        menu.setOnMenuItemClickListener(item -> {
            // Any id other than 2 goes to follow, and only when toLoginIfLoggedOut returns false.
            if (item.getItemId() == 2) {
                NavigationUtil.toIMessageList(this);
            } else if (!NavigationUtil.toLoginIfLoggedOut(this)) {
                follow();
            }
            // Returning true marks the click as handled.
            return true;
        });
        menu.show();
    }

    /**
     * This is reached only from setting's menu, which opens only after mShop is set, so mShop is
     * non-null in onNext.
     */
    private void follow() {
        // The server's Boolean decides the new state, not the menu choice. true stores followed =
        // 1 and shows the follow toast; false stores 0 and shows the unfollow toast. The next menu
        // then shows the matching label.
        RetrofitManager.getInstance().getLocalLifeService().follow(mStoreId)
                .compose(RxUtil.<Boolean>data(this))
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean followed) {
                        mShop.followed = followed ? 1 : 0;
                        ToastUtil.showShortToast(followed ? R.string.shop_follow_success : R.string.shop_unfollow_success);
                    }
                });
    }

    void shopIntroduceClick(RelativeLayout view) {
        // The intro row toggles the info container between visible and gone, and this works even
        // before mShop loads. The address row opens the map with the whole ShopInfo. Any other row
        // dials mShop.tel.
        if (view.getId() == R.id.shop_introduce_rela) {
            shopInfoContainer.setVisibility(shopInfoContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (mShop != null && view.getId() == R.id.shop_addr_rela) {
            LocationMapActivity.start(this, mShop);
        } else if (mShop != null) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShop.tel)));
        }
    }
}
