/*
 * Checks the goods detail page in three cases. The first chooses a standard and a count before
 * adding to the cart. The second covers the login gate and the server-checked buy password on
 * protected goods. The third covers the snap-up layout with its reminder, coupon dialog and video
 * player. The first and third tests log in at the start; the second starts logged out so that
 * buying is seen to redirect to login.
 */
package com.evmetro.znj.locallife.productdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private void openGoods(int goodsId) {
        app.open(ProductDetailActivity.class, Constants.IntentKey.KEY_GOODS_ID, goodsId);
    }

    @Test
    public void choosesStandardAndCountThenAddsToCart() {
        app.login();
        openGoods(1);
        assertTrue(app.text("product_detail_name").endsWith("岐江肉粽礼盒"));
        app.tap("product_detail_add_to_cart");
        app.tap("btn_add_cart");
        // Adding to the cart without a standard is refused, so the second standard is picked next.
        assertEquals("请选择规格", app.newToast());
        ((ViewGroup) app.view("product_standard_flexbox")).getChildAt(1).performClick();
        app.tap("plus_minus_minus");
        // The count cannot go below 1, so minus only raises a toast. Plus then raises the count to
        // 2, which makes the total ¥136.00, that is ¥68.00 per unit.
        assertEquals("数量不能少于1件", app.newToast());
        app.tap("plus_minus_plus");
        assertEquals("¥136.00", app.text("product_total_fee"));
        app.tap("btn_add_cart");
        assertEquals("已加入购物车", app.newToast());
        assertEquals(1, app.server.localLife.carts.get(LoginManager.getUid()).size());
        assertEquals("10只装 ×2", app.text("product_detail_selected_count"));
    }

    @Test
    public void goodsWithABuyPasswordAskForItAndTheServerChecksIt() {
        openGoods(4);
        app.tap("product_detail_buy_now");
        app.tap("btn_buy");
        // While logged out, buying opens LoginActivity. After app.login() the same tap reaches the
        // password panel.
        assertTrue("logged out: buying asks for login", app.current() instanceof LoginActivity);
        app.login();
        app.tap("btn_buy");
        assertEquals(View.VISIBLE, app.view("product_detail_buy_password").getVisibility());
        app.tap("btn_confirm");
        assertEquals("请输入购买密码", app.newToast());
        app.type("buy_password_edittext", "1234");
        app.tap("btn_confirm");
        // The password is checked by the server: 1234 is refused and 8888 is accepted.
        assertEquals("购买密码错误", app.newToast());
        app.type("buy_password_edittext", "8888");
        app.tap("btn_confirm");
        assertTrue("the right password goes on to the order", app.current() instanceof PayActivity);
    }

    @Test
    public void snapUpGoodsCountDownPlayTheirVideoAndGiveCoupons() {
        app.login();
        openGoods(2);
        assertEquals(View.VISIBLE, app.view("product_detail_snap_up_layout").getVisibility());
        assertEquals("2", app.text("snap_up_day"));
        app.tap("snap_up_setting");
        assertEquals("已设置提醒", app.text("snap_up_setting"));
        app.tap("product_detail_coupons_layout");
        RecyclerView coupons = (RecyclerView) app.view("dialog_coupon_recyclerview");
        // The dialog's RecyclerView has no size until it is measured and laid out here, so without
        // these two calls child 0 could be absent.
        coupons.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 360, 640);
        coupons.getChildAt(0).findViewById(R.id.coupon_obtain).performClick();
        // Lets the claim request finish before the toast and the button label are read.
        app.settle();
        assertEquals("领取成功", app.newToast());
        assertEquals("已领取", ((TextView) coupons.getChildAt(0).findViewById(R.id.coupon_obtain)).getText().toString());
        app.tap("btn_ok");
        app.tap("sliding_play");
        assertTrue(app.current() instanceof PlayerActivity);
        // The player is handed the goods video URI, read back from the VideoView shadow.
        assertEquals("https://video.portal.example/goods/2.mp4", shadowOf((VideoView) app.view("player_video_view")).getVideoURIString());
    }
}
