/*
 * Scans codes with the device camera and routes each decoded text. The preview runs only while the
 * screen is resumed: onResume starts it with handleDecode as the callback, and onPause stops it.
 * Text starting with http opens a web page. Other text is looked up as a shop pay code, and a shop
 * that is found opens the pay screen. Every path closes this screen, including a failed lookup.
 */
package com.evmetro.znj.mine.scancode;

import android.content.Intent;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;
import com.evmetro.znj.mine.scancode.pay.ScanPayShop;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import device.ScanCamera;

/** Scans a QR code: a shop's pay code opens scan pay, a web address the web screen. */
public class CaptureActivity extends BaseActivity {
    SurfaceView scanPreview;
    RelativeLayout scanContainer;
    RelativeLayout scanCropView;
    ImageView scanLine;
    TextImageView lightBtn;

    /**
     * One camera object for the whole screen, so the torch state read in lightClick belongs to the
     * same camera that runs the preview.
     */
    private final ScanCamera mCamera = new ScanCamera();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_capture);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera.startPreview(this::handleDecode);
    }

    @Override
    protected void onPause() {
        // Stopped before calling super, so the preview does not keep running while the screen is
        // paused.
        mCamera.stopPreview();
        super.onPause();
    }

    private void handleDecode(String text) {
        // Any text starting with "http", including one starting "https", counts as a web address;
        // the check is case sensitive.
        if (text.startsWith("http")) {
            NavigationUtil.toHtml5(this, text);
            finish();
            return;
        }
        RetrofitManager.getInstance().getUserService().getScanPayShop(text)
                .compose(RxUtil.<ScanPayShop>data(this))
                .subscribe(shop -> {
                    // The shop is passed as a Serializable extra, and ScanCodePayActivity reads it
                    // back under the same key.
                    startActivity(new Intent(this, ScanCodePayActivity.class).putExtra(Constants.IntentKey.KEY_SCANPAY_BEAN, shop));
                    finish();
                }, e -> {
                    ToastUtil.showShortToast(e.getMessage());
                    finish();
                });
    }

    void lightClick() {
        // Flips the torch, then reads its state back for the button, so selection and label follow
        // what the camera reports.
        mCamera.setTorch(!mCamera.isTorchOn());
        lightBtn.setSelected(mCamera.isTorchOn());
        lightBtn.setText(mCamera.isTorchOn() ? R.string.mine_light_off : R.string.mine_light_on);
    }

    void closeClick() {
        finish();
    }
}
