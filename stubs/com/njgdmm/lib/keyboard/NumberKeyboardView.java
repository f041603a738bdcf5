/* Stand-in for the maker's library com.njgdmm.lib (not served by any registry). */
package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;

/** A number pad: digits 0-9, delete and done; the listener hears each key. */
public class NumberKeyboardView extends GridLayout {
    public static final String KEY_DELETE = "删除";
    public static final String KEY_DONE = "完成";

    public interface OnKeyPressListener {
        void onKeyPress(String key);
    }

    private OnKeyPressListener mListener;

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", KEY_DELETE, "0", KEY_DONE}) {
            addKey(key);
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        mListener = listener;
    }

    /** One more key after the others (an identity card number's X). */
    public void addKey(String key) {
        Button button = new Button(getContext());
        button.setText(key);
        button.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onKeyPress(key);
            }
        });
        addView(button);
    }
}
