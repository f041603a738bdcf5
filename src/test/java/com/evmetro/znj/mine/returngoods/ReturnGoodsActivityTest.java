/*
 * Tests three return paths after login, each starting from an order built with OrderTests.
 * Received physical goods are returned by express and the return is then cancelled; physical goods
 * not yet sent are refunded; unused vouchers of virtual goods are refunded. Which return screen
 * opens depends on the order's state, set by the list tab used and the action button tapped.
 */
package com.evmetro.znj.mine.returngoods;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.order.OrderTests;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    @Test
    public void returnsGoodsReceivedByExpressThenCancels() {
        OrderTests.addAddress(app);
        OrderTests.buy(app, 1);
        // Confirming receipt in tab 2 moves the order to tab 3, where the middle action opens the
        // return form for received goods.
        OrderTests.openList(app, 2);
        app.tap("order_action_right");
        OrderTests.openList(app, 3);
        app.tap("order_action_middle");
        assertTrue(app.current() instanceof ReturnGoodsActivity);
        app.tap("returngoodse_sended_sel_tv");
        app.chooseItem(0);
        app.tap("submit_tv_button");
        assertTrue(app.current() instanceof ReGoodsDetailActivity);
        // The first express choice is the one later shown as 顺丰速运. Saving without a tracking
        // number is refused; once a number is typed it is shown on the detail.
        app.tap("tv_select_express");
        app.chooseItem(0);
        app.tap("sure_tv_button");
        assertEquals("请填写快递单号", app.newToast());
        app.type("regoods_returning_code_edit", "SF1234567890");
        app.tap("sure_tv_button");
        assertEquals("SF1234567890", app.text("regoods_express_code_tv"));
        app.back();
        // Tab 4 lists returns. The left label shows the express and tracking number, and the
        // middle button cancels the return, after which the label reads 退货已取消.
        OrderTests.openList(app, 4);
        assertEquals("商品已寄出：顺丰速运 SF1234567890", app.text("item_order_left_button"));
        app.tap("item_order_middle_button");
        assertEquals("退货已取消", app.text("item_order_left_button"));
    }

    @Test
    public void refundsGoodsNotSentToTheBalance() {
        OrderTests.addAddress(app);
        OrderTests.buy(app, 1);
        OrderTests.openList(app, 2);
        // Without confirmed receipt, the middle action in tab 2 opens the unsent-goods refund. The
        // second picker item is chosen, and the success screen shows ¥68.00.
        app.tap("order_action_middle");
        assertTrue(app.current() instanceof ReGoodsUnsendActivity);
        app.tap("returngoods_sel_tv");
        app.chooseItem(1);
        app.tap("submit_tv_button");
        assertTrue(app.current() instanceof ReGoodsSuccessActivity);
        assertEquals("¥68.00", app.text("regoods_success_price"));
    }

    @Test
    public void refundsTheUnusedVouchersOfVirtualGoods() {
        // Goods 2, bought with the balance, appears in tab 0, where the right action opens the
        // return form; ticking all vouchers gives ¥88.00.
        OrderTests.buy(app, 2);
        OrderTests.openList(app, 0);
        app.tap("order_action_right");
        assertTrue(app.current() instanceof ReturnGoodsActivity);
        app.tap("all_sel_check");
        assertEquals("¥88.00", app.text("regods_money_tv"));
        app.tap("returngoodse_sended_sel_tv");
        app.chooseItem(2);
        app.tap("submit_tv_button");
        assertTrue(app.current() instanceof ReGoodsSuccessActivity);
        // From the success screen, the order detail opens showing the vouchers as 已退款.
        app.tap("look_order_tv");
        assertTrue(app.current() instanceof OrderDetailVoucherActivity);
        assertEquals("已退款", app.text("pay_status"));
    }
}
