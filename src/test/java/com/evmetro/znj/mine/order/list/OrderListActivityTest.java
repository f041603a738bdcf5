/*
 * Runs order flows after login with the OrderTests helpers. A physical order moves from awaiting
 * receipt to awaiting comment and is then commented on. An unpaid virtual order is paid from its
 * detail, and a shop payment starts from a scanned code. Each test creates its own orders, so the
 * list tab indices and the first-order lookups depend on what that test has bought.
 */
package com.evmetro.znj.mine.order.list;

import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.mine.order.OrderTests;
import com.evmetro.znj.mine.order.commment.PostCommentActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.util.Constants;

import device.ScanCamera;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    @Test
    public void ordersShowAtTheirTabAndOpenTheirDetail() {
        OrderTests.addAddress(app);
        OrderTests.buy(app, 1);
        // Tab 2 lists the goods just bought as 待收货.
        OrderTests.openList(app, 2);
        assertEquals("待收货", app.text("item_order_status"));
        OrderTests.openFirst(app);
        assertTrue(app.current() instanceof PhysicalOrderDetailActivity);
        assertEquals("张三", app.text("recipient_nickname"));
        app.back();
        // The right action confirms receipt, which empties tab 2; the order then shows as 待评价 in
        // tab 0.
        app.tap("order_action_right");
        assertEquals(0, ((RecyclerView) app.view("order_list")).getAdapter().getItemCount());
        OrderTests.openList(app, 0);
        assertEquals("待评价", app.text("item_order_status"));
    }

    @Test
    public void commentOnGoodsReceivedShowsOnTheGoods() {
        OrderTests.addAddress(app);
        OrderTests.buy(app, 1);
        OrderTests.openList(app, 2);
        // Confirms receipt so that the order appears in tab 3 with the comment action.
        app.tap("order_action_right");
        OrderTests.openList(app, 3);
        app.tap("order_action_right");
        assertTrue(app.current() instanceof PostCommentActivity);
        // Publishing with no content is refused with 请输入评价内容, and the screen stays open.
        app.tap("post_comment_publish");
        assertEquals("请输入评价内容", app.newToast());
        app.type("post_comment_content", "粽子很好吃");
        app.tap("post_comment_publish");
        assertEquals("评价成功", app.newToast());
        // Reads the driver's server data: the new comment is stored at index 1 of the first goods
        // item's comments, so one comment must already come before it.
        assertEquals("粽子很好吃", app.server.seed.getAsJsonObject("locallife").getAsJsonArray("goods").get(0)
                .getAsJsonObject().getAsJsonArray("comments").get(1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void unpaidVirtualOrderCountsDownAndPaysFromTheDetail() {
        // Goods 2 is bought with Alipay, which does not complete here, so the order stays unpaid
        // and appears in tab 1 with a payment countdown.
        app.open(PayActivity.class, Constants.IntentKey.KEY_GOODS_ID, 2);
        app.tap("pay_category_alipay");
        app.tap("pay_submit");
        OrderTests.openList(app, 1);
        OrderTests.openFirst(app);
        assertTrue(app.current() instanceof OrderDetailVoucherActivity);
        assertTrue(app.text("pay_count_down").startsWith("剩余支付时间 "));
        app.tap("order_action_right");
        // Continuing payment from the detail completes it and lands on PaySuccessQRCodeActivity.
        app.tap("wait_pay_continue");
        assertTrue(app.current() instanceof PaySuccessQRCodeActivity);
    }

    @Test
    public void aShopPaidByItsCodeOpensItsDetail() {
        // Sets the scan result through the system property that ScanCamera names, before
        // CaptureActivity opens. The finally block clears it even if opening throws, so later
        // tests don't read the code.
        System.setProperty(ScanCamera.CODE_PROPERTY, "ZNJPAY:8001");
        try {
            app.open(CaptureActivity.class);
        } finally {
            System.clearProperty(ScanCamera.CODE_PROPERTY);
        }
        // Paying 12.5 at the scanned shop creates an order in tab 0 whose detail shows the fee
        // with two decimals, ¥12.50; the supplier address opens the map.
        app.type("scodepay_price_edit", "12.5");
        app.tap("scodepay_confirm_tv");
        OrderTests.openList(app, 0);
        OrderTests.openFirst(app);
        assertTrue(app.current() instanceof OrderDetailQRCodeActivity);
        assertEquals("¥12.50", app.text("real_fee"));
        app.tap("detail_supplier_address");
        assertTrue(app.current() instanceof LocationMapActivity);
    }
}
