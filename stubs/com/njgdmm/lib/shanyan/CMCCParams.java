/* Stand-in for the maker's library com.njgdmm.lib (not served by any registry). */
package com.njgdmm.lib.shanyan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in: the options of the carrier one-key login page. */
public class CMCCParams {
    public interface OnOtherLoginListener {
        void onOtherLogin(View view);
    }

    final OnOtherLoginListener otherLoginListener;

    private CMCCParams(Builder builder) {
        otherLoginListener = builder.otherLoginListener;
    }

    public static class Builder {
        private OnOtherLoginListener otherLoginListener;

        public Builder context(Context context) {
            return this;
        }

        public Builder logoDrawable(Drawable drawable) {
            return this;
        }

        public Builder loadingView(View view) {
            return this;
        }

        public Builder otherLoginListener(OnOtherLoginListener listener) {
            otherLoginListener = listener;
            return this;
        }

        public Builder userProtocolUrl(String url) {
            return this;
        }

        public CMCCParams build() {
            return new CMCCParams(this);
        }
    }
}
