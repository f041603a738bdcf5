package com.evmetro.znj.locallife.productdetail;

import android.content.Intent;
import android.view.ViewGroup;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void login() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "123456");
        app.tap("bt_submit");
    }

    private void openGoods(int goodsId) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(Constants.IntentKey.KEY_GOODS_ID, goodsId));
    }

    @Test
    public void choosesStandardAndCountThenAddsToCart() {
        login();
        openGoods(1);
        assertTrue(app.text("product_detail_name").endsWith("岐江肉粽礼盒"));
        app.tap("product_detail_add_to_cart");
        app.tap("btn_add_cart");
        assertEquals("请选择规格", app.newToast());
        ((ViewGroup) app.view("product_standard_flexbox")).getChildAt(1).performClick();
        app.tap("plus_minus_minus");
        assertEquals("数量不能少于1件", app.newToast());
        app.tap("plus_minus_plus");
        assertEquals("¥136.00", app.text("product_total_fee"));
        app.tap("btn_add_cart");
        assertEquals("已加入购物车", app.newToast());
        assertEquals(1, app.server.localLife.carts.get(LoginManager.getUid()).size());
        assertEquals("10只装 ×2", app.text("product_detail_selected_count"));
    }
}
