/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/** An on/off switch: a tap turns it over; green and "开" when on, grey and "关" when off. */
public class SwitchView extends TextView {
    private boolean opened;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOpened(false);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        setText(opened ? "开" : "关");
        setBackgroundColor(opened ? Color.parseColor("#4CD964") : Color.LTGRAY);
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }
}
