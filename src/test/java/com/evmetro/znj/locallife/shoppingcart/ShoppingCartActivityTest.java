/*
 * Checks how the cart total follows item selection and counts. Goods 501 is added from its detail
 * page. The cart's sum and pay button are then read as the item is selected, incremented,
 * decremented and unselected.
 */
package com.evmetro.znj.locallife.shoppingcart;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void selectedItemsAndCountsMakeTheTotal() {
        app.login();
        app.open(ProductDetailActivity.class, Constants.IntentKey.KEY_GOODS_ID, 501);
        app.tap("product_detail_add_to_cart");
        app.tap("btn_add_cart");
        app.tap("product_detail_shopping_cart");
        assertTrue(app.current() instanceof ShoppingCartActivity);

        app.tap("shopping_cart_pay_it");
        // Paying with nothing selected is refused with a toast.
        assertEquals("请选择要结算的商品", app.newToast());
        app.tap("shopping_cart_select_all_tv");
        assertEquals("68.00", app.text("shopping_cart_sum"));
        app.tap("plus_minus_plus");
        // 68.00 per unit times a count of 2 gives 136.00, and the pay button shows the count of 2.
        assertEquals("136.00", app.text("shopping_cart_sum"));
        assertEquals("结算(2)", app.text("shopping_cart_pay_it"));
        app.tap("plus_minus_minus");
        // The first minus brings the count back to 1. The second is refused with a toast, and the
        // server's copy of the count stays at 1.
        app.tap("plus_minus_minus");
        assertEquals("数量不能少于1件", app.newToast());
        assertEquals(1, app.server.localLife.carts.get(LoginManager.getUid()).values().iterator().next().get("count").getAsInt());
        app.tap("cart_item_check");
        // Unchecking the only item drops the sum to 0.00.
        assertEquals("0.00", app.text("shopping_cart_sum"));
    }
}
