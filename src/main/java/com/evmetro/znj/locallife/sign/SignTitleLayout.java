/*
 * Inflates its own title layout into itself and wires the back view to the host activity's back
 * handling.
 */
package com.evmetro.znj.locallife.sign;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmetro.znj.R;

/** The sign-in home's title bar: back and the title. */
public class SignTitleLayout extends LinearLayout {
    public SignTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_sign_title, this, true);
        // The cast requires that this view was created with an Activity as its context. Any other
        // context would make the click throw ClassCastException.
        findViewById(R.id.sign_title_back).setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
    }
}
