package com.evmetro.znj.zjfm.radio.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;

import com.evmetro.znj.zjfm.view.ZjToolbar;

/** The title bar over a collapsing header: clear while the header shows, white once it is gone. */
public class ZjAppBarTop {
    private final ZjToolbar toolbar;

    public ZjAppBarTop(Context context, ZjToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void initAppbarLayoutLis(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener((bar, offset) -> {
            int range = bar.getTotalScrollRange();
            int alpha = range == 0 ? 0 : 255 * Math.abs(offset) / range;
            toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        });
    }
}
