/*
 * Stand-in for the Baidu map SDK's MapView (not served by any registry): no map tiles, it shows
 * the place's coordinates as text.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends TextView {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCenter(double latitude, double longitude) {
        setText(String.format(Locale.CHINA, "地图：北纬%.4f，东经%.4f", latitude, longitude));
    }
}
