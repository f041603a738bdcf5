package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A popup of one layout: subclasses look up their views and bind their listeners. */
public abstract class MyPopupWindow extends PopupWindow {
    protected Context mContext;
    protected View view;

    public MyPopupWindow(Context context, int layoutRes) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(view);
    }

    /** Sizes the popup to its content, closes on an outside touch. */
    public void initPopupWindowWrap() {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(view.getMeasuredWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public abstract void initViews();

    public abstract void bindLisener();

    /** Shows the popup centred above the anchor, its arrow pointing at it. */
    public void showAbove(View anchor) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, (anchor.getWidth() - getWidth()) / 2, -anchor.getHeight() - view.getMeasuredHeight());
    }

    public void onDismiss() {
        dismiss();
    }
}
