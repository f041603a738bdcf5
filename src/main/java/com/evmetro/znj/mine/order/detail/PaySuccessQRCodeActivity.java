/*
 * Shows the result of a paid voucher order passed in the intent: the shop name, amount, pay way
 * and time, then a QR image followed by the code for each voucher. It also holds two static
 * helpers used by other order screens: payCategory gives the pay-way label, and createQrCode
 * renders text as a QR bitmap. backHome and queryOrder both finish this screen after navigating
 * away.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Pay success of virtual goods: the shop, the amount paid, and each voucher's QR code to show at the shop. */
public class PaySuccessQRCodeActivity extends BaseActivity {
    /**
     * Side length in pixels of every QR bitmap. The encoder is asked for the same size, so the
     * matrix and the bitmap line up pixel for pixel.
     */
    private static final int QR_SIZE = 200;

    ToolbarActionbar mToolbar;
    LinearLayout topQrcode;
    SimpleDraweeView shopLogo;
    TextView shopName;
    MoneyTextView payAmount;
    LinearLayout qrPayLayout;
    TextView phone;
    TextView payCate;
    TextView payTime;
    AwesomeTextView goon;

    private OrderInfo mOrder;

    @Override
    protected void parserIntent() {
        // The extra must be present, because onCreate and queryOrder use mOrder without a check.
        mOrder = (OrderInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_success_qrcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.pay_success_title);
        shopName.setText(mOrder.storeName);
        payAmount.setAmount(mOrder.amount);
        // Each voucher adds two views, the image and then the code text, so the layout alternates
        // them in voucher order.
        for (OrderInfo.Voucher voucher : mOrder.vouchers) {
            ImageView qrCode = new ImageView(this);
            qrCode.setImageBitmap(createQrCode(voucher.code));
            qrPayLayout.addView(qrCode);
            TextView code = new TextView(this);
            code.setText(getString(R.string.pay_success_voucher_code, voucher.code));
            qrPayLayout.addView(code);
        }
        phone.setText(mOrder.storeTel);
        payCate.setText(payCategory(this, mOrder.payType));
        payTime.setText(mOrder.payTime);
    }

    /**
     * Only WEIXIN and ALIPAY get their own labels, and any other value falls back to the balance
     * label.
     */
    public static String payCategory(Context context, int payType) {
        return context.getString(payType == Constants.RechargeType.WEIXIN ? R.string.mine_pay_weixin
                : payType == Constants.RechargeType.ALIPAY ? R.string.mine_pay_alipay : R.string.mine_pay_balance);
    }

    public static Bitmap createQrCode(String text) {
        // RGB_565 has no alpha, which is enough for black and white pixels; a 200 by 200 bitmap
        // takes 80,000 bytes at two bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
        try {
            // QRCodeWriter returns a matrix at least as large as the requested size, so every
            // get(x, y) in the loop stays in range.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) {
                    // A set cell becomes black and a clear one white, pixel by pixel, which is
                    // 40,000 setPixel calls per image.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            bitmap.eraseColor(Color.WHITE);
        }
        return bitmap;
    }

    void backHome() {
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes the
        // screens above it, instead of creating a new instance.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    void queryOrder() {
        // Passes the whole order on, then finishes so that back does not return to this screen.
        NavigationUtil.toOrderDetail(this, mOrder);
        finish();
    }
}
