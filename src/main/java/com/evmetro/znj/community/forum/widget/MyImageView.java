/*
 * Adds nothing to SimpleDraweeView: its one constructor passes the context and attributes straight
 * to the parent.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/** A post author's avatar. */
public class MyImageView extends SimpleDraweeView {
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
