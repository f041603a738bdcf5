/*
 * Title bar view that inflates its own layout and keeps the title, the right-hand icon and the
 * message point. The back button calls onBackPressed on the host, but only when the view's context
 * is an Activity.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** The screens' title bar: back, title, a right-hand icon and its unread-message point. */
public class ToolbarActionbar extends LinearLayout {
    private final TextView mTitle;
    private final ImageView mRight;
    private final TextView mMessagePoint;

    public ToolbarActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar_actionbar, this, true);
        mTitle = findViewById(R.id.toolbar_title);
        mRight = findViewById(R.id.toolbar_right);
        mMessagePoint = findViewById(R.id.toolbar_message_point);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> {
            // A view inflated with a wrapped context, such as a ContextThemeWrapper, fails this
            // check, and then the back tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Sets the image, makes the icon visible and attaches the listener, all in one call.
     */
    public void setUpRigthIcon(int drawableRes, View.OnClickListener listener) {
        mRight.setImageResource(drawableRes);
        mRight.setVisibility(VISIBLE);
        mRight.setOnClickListener(listener);
    }

    /** status 1 shows the point, with the count when there is one; any other status hides it. */
    public void showMessagePoint(int status, int num) {
        mMessagePoint.setVisibility(status == 1 ? VISIBLE : GONE);
        // A num of 0 or less clears the text. For example, status 1 with num 3 shows "3", and
        // status 1 with num 0 shows an empty point.
        mMessagePoint.setText(num > 0 ? String.valueOf(num) : "");
    }
}
