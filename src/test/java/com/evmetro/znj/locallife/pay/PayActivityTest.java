/*
 * Exercises checkout through PayActivity for a user who is logged in before every test. The cases
 * cover buying one item at once and paying for a selected cart, with payment by balance or Alipay,
 * adding an address, applying a coupon, and confirming a large order by SMS code. Each case
 * asserts both the screen reached and the order or cart state recorded by the server held in
 * AppDriver. The helpers buyNow and chooseNewAddress repeat the taps that lead into PayActivity
 * and fill in its recipient row.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.view.ViewGroup;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsListActivity;
import com.evmetro.znj.mine.order.OrderTests;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import server.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    /**
     * Looks up the uid of the seeded account with this phone. The tests use it to read that user's
     * cart and to top up their balance.
     */
    private int uid() {
        return app.server.accounts.usersByPhone.get("13800000001").uid;
    }

    /**
     * Opens the goods page, picks the first standard in the spec sheet and confirms, which leaves
     * PayActivity in front.
     */
    private void buyNow(int goodsId) {
        app.open(ProductDetailActivity.class, Constants.IntentKey.KEY_GOODS_ID, goodsId);
        app.tap("product_detail_buy_now");
        ((ViewGroup) app.view("product_standard_flexbox")).getChildAt(0).performClick();
        app.tap("btn_buy");
    }

    /** Adds an address, then chooses it from the recipient row. */
    private void chooseNewAddress() {
        OrderTests.addAddress(app);
        app.tap("pay_recipient");
        app.tap("item_address_name");
    }

    @Test
    public void buysVirtualGoodsNowWithBalanceThenSeesVouchers() {
        app.openTab(Constants.TAB_INDEX_LOCALLIFE);
        // Kept so that the go-on button at the end can be shown to return to this same activity
        // instance.
        Activity main = app.current();
        buyNow(2);
        assertTrue(app.current() instanceof PayActivity);
        assertEquals("¥88.00", app.text("pay_real_amount"));
        // No payment method is tapped, so the order is paid from balance and goes straight to the
        // QR-code success screen with no waiting step.
        app.tap("pay_submit");
        assertTrue(app.current() instanceof PaySuccessQRCodeActivity);
        assertEquals("岐江美食坊", app.text("shop_name"));
        assertEquals(2, ((ViewGroup) app.view("layout_qrcode")).getChildCount());
        OrderApi.Order order = app.server.orders.orders.get(0);
        // The server records the virtual order as paid but not yet consumed, which the order
        // detail then shows.
        assertEquals(Constants.OrderStatus.ORDER_VIRTUAL_NOT_CONSUME, order.status);
        app.tap("query_order");
        assertTrue(app.current() instanceof OrderDetailVoucherActivity);
        assertEquals("待使用", app.text("pay_status"));
        buyNow(2);
        app.tap("pay_submit");
        app.tap("go_on");
        assertSame(main, app.current());

        // Opening PayActivity directly with count 2 asks for ¥176.00 (2 × ¥88.00). After the two
        // purchases above the balance no longer covers that, so a toast appears and the screen
        // stays.
        app.open(PayActivity.class, Constants.IntentKey.KEY_GOODS_ID, 2, Constants.IntentKey.KEY_COUNT, 2);
        app.tap("pay_submit");
        assertEquals("余额不足", app.newToast());
        assertTrue(app.current() instanceof PayActivity);
    }

    @Test
    public void cartPaidByAlipayWaitsForPaymentThenShowsPaid() {
        app.addToCart(1);
        app.open(ShoppingCartActivity.class);
        app.tap("shopping_cart_select_all_tv");
        app.tap("shopping_cart_pay_it");
        assertTrue(app.current() instanceof PayActivity);
        app.tap("pay_submit");
        // Physical goods need a delivery address, so submitting before one is chosen is refused
        // with a toast.
        assertEquals("请选择收货地址", app.newToast());
        chooseNewAddress();
        assertEquals("张三  13800000009", app.text("pay_recipient_name"));
        app.tap("pay_category_alipay");
        app.tap("pay_submit");
        assertTrue(app.current() instanceof WaitingPaymentActivity);
        // Creating the order empties the user's cart even though the payment is still pending.
        assertEquals(0, app.server.localLife.carts.get(uid()).size());

        // The Alipay stand-in never pays: the payment arrives here, from the tests alone.
        app.server.orders.paid(app.server.orders.orders.get(0));
        // Because paid() has marked the order as paid, querying now lands on the physical order
        // detail in the awaiting-receipt state.
        app.tap("wait_pay_query_order");
        assertTrue(app.current() instanceof PhysicalOrderDetailActivity);
        assertEquals("待收货", app.text("pay_status"));
    }

    @Test
    public void physicalAndVirtualGoodsWithACouponShowVouchersOnPaySuccess() {
        // Tops up the balance by 100 through the refund entry, so that the larger combined order
        // can be paid from balance.
        app.server.mine.refund(uid(), new BigDecimal("100"), "测试充值");
        app.open(CouponsListActivity.class);
        // Claims the first coupon in the list so that it can be picked at checkout.
        app.tap("item_coupons_obtain");
        app.addToCart(1);
        app.addToCart(2);
        app.open(ShoppingCartActivity.class);
        app.tap("shopping_cart_select_all_tv");
        app.tap("shopping_cart_pay_it");
        chooseNewAddress();
        app.tap("pay_coupons_container");
        // Picks the entry at index 1 in the coupon chooser; the discounted total is checked next.
        app.chooseItem(1);
        assertEquals("¥146.00", app.text("pay_real_amount"));
        app.tap("pay_submit");
        assertTrue(app.current() instanceof PaySuccessActivity);
        // The order holds one physical item and one virtual item, and the voucher box holds a
        // single entry.
        assertEquals(1, ((ViewGroup) app.view("flex_box_layout")).getChildCount());
        app.tap("query_order_goback_home_container");
        assertTrue(app.current() instanceof PhysicalOrderDetailActivity);
    }

    @Test
    public void largeAmountAsksForTravellersAndTheSmsCode() {
        // Goods 3 with this ticket standard and a count of 32 costs ¥5056.00 (32 × ¥158.00), the
        // amount checked at the end.
        app.open(PayActivity.class, Constants.IntentKey.KEY_GOODS_ID, 3, Constants.IntentKey.KEY_STRING, "成人票", Constants.IntentKey.KEY_COUNT, 32);
        app.tap("pay_submit");
        // This goods requires travellers to be chosen before payment can go on.
        assertEquals("请选择出行人", app.newToast());
        app.tap("pay_travellers");
        app.tap("add_traveller");
        app.type("name_edittext", "李四");
        app.type("phone_edittext", "13800000008");
        app.type("card_id_edittext", "44200019900101123X");
        app.tap("save_tv");
        app.tap("pay_travellers");
        app.tap("item_traveller_check");
        app.tap("btn_ok");
        assertEquals("李四", app.text("pay_travellers"));
        app.tap("pay_category_alipay");
        app.tap("pay_submit");
        // A wrong code is rejected with a toast and the dialog stays open. Reobtaining sends a new
        // code, which lastCode() then returns.
        app.type("dialog_input_verify_code", "000000");
        app.tap("dialog_confirm_button");
        assertEquals("验证码错误", app.newToast());
        app.tap("dialog_reobtain_verify_code");
        app.type("dialog_input_verify_code", AppDriver.lastCode());
        app.tap("dialog_confirm_button");
        assertTrue(app.current() instanceof WaitingPaymentActivity);
        assertEquals(new BigDecimal("5056.00"), app.server.orders.orders.get(0).amount);
    }
}
