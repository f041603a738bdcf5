/*
 * Hosts a goods item's page. The above fragment shows the item, the action bar and bottom bar sit
 * around it, and panel fragments open in their own container on the back stack. loadGoods fetches
 * the item for the fragment and bottom bar and also serves pull-to-refresh; mGoods stays null
 * until the first load succeeds, so methods that need it return early. Panels call back into the
 * public methods for the standard choice, adding to the cart and buying.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.above.ProductDetailAboveFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** A goods item's page; the standard choice, coupons and service help open over it as panels (back closes them). */
public class ProductDetailActivity extends BaseActivity {
    private int mGoodsId;
    private GoodsItem mGoods;
    private ProductDetailAboveFragment mAboveFragment;
    private ActionBarLayout mActionBar;
    private GoodsBottombar mBottombar;
    private BuyPasswordLayout mBuyPasswordLayout;
    /**
     * Set only when the password overlay succeeds and never reset, so later buys from this
     * activity skip the password.
     */
    private boolean mBuyPasswordPassed;
    private String mSelectedStandard;
    /**
     * Starts at 1 so the standard panel has a count before anything is chosen.
     */
    private int mSelectedCount = 1;

    @Override
    protected void parserIntent() {
        mGoodsId = getIntent().getIntExtra(Constants.IntentKey.KEY_GOODS_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_product_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar = findViewById(R.id.product_detail_actionbar);
        mBottombar = findViewById(R.id.product_detail_bottombar);
        mBuyPasswordLayout = findViewById(R.id.product_detail_buy_password);
        mAboveFragment = new ProductDetailAboveFragment();
        // commitNow runs the transaction at once instead of queueing it.
        getSupportFragmentManager().beginTransaction().add(R.id.product_detail_container, mAboveFragment).commitNow();
        loadGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched only for a logged-in user, and again on every resume, so the badge picks up
        // changes made on other screens.
        if (LoginManager.checkLoginState()) {
            RetrofitManager.getInstance().getLocalLifeService().getCartCount()
                    .compose(RxUtil.<Integer>data())
                    .subscribe(new SimpleDisposableObserver<Integer>() {
                        @Override
                        public void onNext(Integer count) {
                            mActionBar.setCartCount(count);
                        }
                    });
        }
    }

    public void loadGoods() {
        RetrofitManager.getInstance().getLocalLifeService().getGoodsDetail(mGoodsId)
                .compose(RxUtil.<GoodsItem>data(this))
                .doFinally(mAboveFragment::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<GoodsItem>() {
                    @Override
                    public void onNext(GoodsItem goods) {
                        mGoods = goods;
                        mAboveFragment.showGoods(goods);
                        mBottombar.setGoods(goods);
                    }
                });
    }

    public GoodsItem getGoods() {
        return mGoods;
    }

    public String getSelectedStandard() {
        return mSelectedStandard;
    }

    public int getSelectedCount() {
        return mSelectedCount;
    }

    /** The standard panel's choice, kept for its next opening and shown on the page. */
    public void onStandardSelected(String standard, int count) {
        mSelectedStandard = standard;
        mSelectedCount = count;
        mAboveFragment.setSelected(standard, count);
    }

    public void showPanel(Fragment panel) {
        // Each panel replaces the previous one in product_detail_panel and goes on the back stack;
        // back or closePanel pops only the top entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.product_detail_panel, panel).addToBackStack(null).commit();
    }

    public void closePanel() {
        getSupportFragmentManager().popBackStack();
    }

    /** The standard choice, for choosing only, adding to the cart or buying (GoodsStandardFragment.ACTION_*). */
    public void showStandard(int action) {
        if (mGoods != null) {
            // Before the goods load, the call is ignored.
            showPanel(GoodsStandardFragment.newInstance(action));
        }
    }

    public void addCart(String standard, int count) {
        // When toLoginIfLoggedOut returns true, nothing is sent to the cart.
        if (NavigationUtil.toLoginIfLoggedOut(this)) {
            return;
        }
        RetrofitManager.getInstance().getLocalLifeService().addCart(mGoodsId, standard, count)
                .compose(RxUtil.<Integer>data(this))
                .subscribe(new SimpleDisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer cartCount) {
                        ToastUtil.showShortToast(R.string.product_detail_add_cart_success);
                        // The count returned by the server replaces the badge, then the standard
                        // panel closes.
                        mActionBar.setCartCount(cartCount);
                        closePanel();
                    }
                });
    }

    /** Buys now: a logged-out user logs in, goods that need a purchase password ask for it first. */
    public void buyNow(String standard, int count) {
        if (NavigationUtil.toLoginIfLoggedOut(this)) {
            return;
        }
        // Only goods whose flag is exactly 1 ask for the password. The overlay takes the panel's
        // place, and its success action marks the password passed and calls buyNow again with the
        // same standard and count, which now passes this check and goes to payment. mGoods is read
        // without a null check, so this depends on the panel having been opened through
        // showStandard.
        if (mGoods.needBuyPassword == 1 && !mBuyPasswordPassed) {
            closePanel();
            mBuyPasswordLayout.show(mGoodsId, () -> {
                mBuyPasswordPassed = true;
                buyNow(standard, count);
            });
            return;
        }
        NavigationUtil.toPay(this, mGoodsId, standard, count);
    }

    public void share() {
        if (mGoods != null) {
            // Only the goods name is shared, as plain text through the system chooser.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, mGoods.name);
            startActivity(Intent.createChooser(send, getString(R.string.product_detail_share)));
        }
    }

    /** The page scrolled: the action bar's background shows as the images scroll away. */
    public void onScrolled(int scrollY) {
        // The scroll is divided by product_detail_sliding_height and capped at 1. With a 600 px
        // height, for example, scrollY 150 gives alpha 0.25, and anything from 600 on gives 1.
        mActionBar.setScrollAlpha(Math.min(1f, scrollY / (float) getResources().getDimensionPixelSize(R.dimen.product_detail_sliding_height)));
    }

    @Override
    public void onBackPressed() {
        // A visible password overlay is closed first. Otherwise the default handling pops an open
        // panel from the back stack or finishes the activity.
        if (mBuyPasswordLayout.getVisibility() == View.VISIBLE) {
            mBuyPasswordLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
