/*
 * The product page's bottom bar, filled from the loaded goods item. setGoods decides which buttons
 * show. Collect toggles on the server and displays the state the server returns. Cart, buy and
 * service open panels through ProductDetailActivity, so the bar must live inside that activity.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.service.MMServiceHelpFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** Product detail's bottom bar: collect, service, add to cart, buy now; or why it can't be bought. */
public class GoodsBottombar extends LinearLayout {
    TextImageView mCollectTextView;
    TextImageView mAddShoppingCart;
    TextImageView mBuyNow;
    TextView mGoodsStatusTextView;
    private GoodsItem mGoods;

    public GoodsBottombar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_goods_bottombar, this, true);
        ButterKnife.bind(this);
    }

    public void setGoods(GoodsItem goods) {
        mGoods = goods;
        // The item counts as collected only when the flag is exactly 1.
        showCollected(goods.collected == 1);
        // Stock of zero or less counts as sold out: the status text shows and both buying buttons
        // hide. Add to cart also needs physical == 1, so stock 5 with physical 0 shows buy now but
        // no add to cart.
        boolean soldOut = goods.stock <= 0;
        mGoodsStatusTextView.setVisibility(soldOut ? VISIBLE : GONE);
        mAddShoppingCart.setVisibility(soldOut || goods.physical != 1 ? GONE : VISIBLE);
        mBuyNow.setVisibility(soldOut ? GONE : VISIBLE);
    }

    private void showCollected(boolean collected) {
        mCollectTextView.setSelected(collected);
        mCollectTextView.setText(collected ? R.string.product_detail_collected : R.string.product_detail_collect);
    }

    void onCollectClick() {
        // Taps before the goods load are ignored, and when toLoginIfLoggedOut returns true the
        // request is skipped.
        if (mGoods == null || NavigationUtil.toLoginIfLoggedOut(getContext())) {
            return;
        }
        RetrofitManager.getInstance().getLocalLifeService().collect(mGoods.id)
                .compose(RxUtil.<Boolean>data())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean collected) {
                        // The shown state follows the server's answer rather than being flipped
                        // locally.
                        showCollected(collected);
                        ToastUtil.showShortToast(collected ? R.string.product_detail_collect_success : R.string.product_detail_collect_cancel);
                    }
                });
    }

    /**
     * showStandard does nothing until the goods have loaded, so early taps are ignored there.
     */
    void onClickShoppingCart() {
        ((ProductDetailActivity) getContext()).showStandard(GoodsStandardFragment.ACTION_ADD_CART);
    }

    void onClickBuyNow() {
        ((ProductDetailActivity) getContext()).showStandard(GoodsStandardFragment.ACTION_BUY);
    }

    void onServiceClick() {
        // Service help needs the item's serviceUrl, so the tap is ignored before loading.
        if (mGoods != null) {
            ((ProductDetailActivity) getContext()).showPanel(MMServiceHelpFragment.newInstance(mGoods.serviceUrl));
        }
    }
}
