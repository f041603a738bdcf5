/*
 * Buys two vouchers with OrderTests.buy. It then checks that the QR button refuses an empty
 * selection and, after select-all, draws a QR bitmap 240 pixels wide.
 */
package com.evmetro.znj.mine.vouchers;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.order.OrderTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SelectVouchersActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void makesTheQrCodeOfTheCodesTicked() {
        app.login();
        // Two purchased codes give the select-all row something to tick before the QR is made.
        OrderTests.buy(app, 2);
        app.open(SelectVouchersActivity.class);
        assertEquals("粤式早茶双人套餐", app.text("item_vouchers_goods_name"));
        app.tap("select_vouchers_generate_qrcode");
        assertEquals("请选择券码", app.newToast());
        app.tap("item_select_coupon_select_all");
        app.tap("select_vouchers_generate_qrcode");
        ImageView qrCode = (ImageView) app.view("select_vouchers_qrcode");
        // The width check shows a bitmap was drawn into the image view after the codes were
        // chosen.
        assertEquals(240, ((BitmapDrawable) qrCode.getDrawable()).getBitmap().getWidth());
    }
}
