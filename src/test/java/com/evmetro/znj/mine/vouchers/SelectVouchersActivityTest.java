package com.evmetro.znj.mine.vouchers;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.MineTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectVouchersActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        MineTests.login(app);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void makesTheQrCodeOfTheCodesTicked() {
        MineTests.open(app, SelectVouchersActivity.class);
        assertEquals("石岐乳鸽套餐", app.text("item_vouchers_goods_name"));
        app.tap("select_vouchers_generate_qrcode");
        assertEquals("请选择券码", app.newToast());
        app.tap("item_select_coupon_select_all");
        app.tap("select_vouchers_generate_qrcode");
        ImageView qrCode = (ImageView) app.view("select_vouchers_qrcode");
        assertEquals(240, ((BitmapDrawable) qrCode.getDrawable()).getBitmap().getWidth());
    }
}
