package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/** The play progress bar of the program page. */
public class MySeekbar extends AppCompatSeekBar {
    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
