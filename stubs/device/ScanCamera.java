/*
 * Stand-in for the device's camera and QR decoder (no camera on the JVM host): the preview
 * "sees" the code text held in the system property znj.camera.code and hands it to the screen as
 * a decoder would; the torch only keeps its state.
 */
package device;

import android.os.Handler;
import android.os.Looper;

public class ScanCamera {
    public static final String CODE_PROPERTY = "znj.camera.code";

    public interface DecodeCallback {
        void onDecoded(String text);
    }

    private boolean torch;
    private boolean previewing;

    /** Starts the preview; a code in front of the camera is decoded and handed over once. */
    public void startPreview(DecodeCallback callback) {
        previewing = true;
        String code = System.getProperty(CODE_PROPERTY);
        if (code != null && !code.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (previewing) {
                    previewing = false;
                    callback.onDecoded(code);
                }
            });
        }
    }

    public void stopPreview() {
        previewing = false;
    }

    public boolean isTorchOn() {
        return torch;
    }

    public void setTorch(boolean on) {
        torch = on;
    }
}
