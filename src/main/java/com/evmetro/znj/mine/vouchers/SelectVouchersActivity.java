/*
 * Shows the user's vouchers and turns the ticked codes into one QR code. onCreate loads the
 * voucher list and passes its first entry to the list layout. onCreateQrCode joins the checked
 * codes with commas and encodes them with ZXing into a square matrix. It copies the matrix into a
 * bitmap pixel by pixel and shows it in a dialog.
 */
package com.evmetro.znj.mine.vouchers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

/** The user's vouchers: the codes ticked make one QR code to show at the shop. */
public class SelectVouchersActivity extends BaseActivity {
    /**
     * Side of the QR image in pixels, used for both the matrix and the bitmap, so each matrix cell
     * maps to one pixel.
     */
    private static final int QR_SIZE = 240;

    ToolbarActionbar mToolbar;
    VouchersListLayout mFlexboxLayout;
    Button mBtnQrCode;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_select_vouchers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_vouchers);
        RetrofitManager.getInstance().getUserService().getVouchersList()
                .compose(RxUtil.<List<Vouchers>>data(this))
                .subscribe(list -> {
                    // An empty list leaves the layout untouched.
                    if (!list.isEmpty()) {
                        // Only the first goods' vouchers are shown.
                        mFlexboxLayout.setVouchers(list.get(0));
                    }
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    void onCreateQrCode() {
        List<String> codes = mFlexboxLayout.getCheckedCodes();
        // With nothing ticked the list is empty, and no QR code is made.
        if (codes.isEmpty()) {
            ToastUtil.showShortToast(R.string.mine_vouchers_choose);
            return;
        }
        try {
            // Codes "A1" and "B2" are encoded as the text "A1,B2".
            BitMatrix matrix = new QRCodeWriter().encode(TextUtils.join(",", codes), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            // RGB_565 has no alpha channel, which is enough for black and white.
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) {
                    // Set cells become black and all others white.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ImageView qrCode = new ImageView(this);
            qrCode.setId(R.id.select_vouchers_qrcode);
            qrCode.setImageBitmap(bitmap);
            new AlertDialog.Builder(this).setTitle(R.string.mine_vouchers_qrcode).setView(qrCode)
                    .setPositiveButton(R.string.mine_ok, null).show();
        } catch (WriterException e) {
            // An encoding failure shows its message as a toast instead of the dialog.
            ToastUtil.showShortToast(e.getMessage());
        }
    }
}
