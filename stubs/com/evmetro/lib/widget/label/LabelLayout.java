/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.label;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of small labels. */
public class LabelLayout extends LinearLayout {

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setTextSize(11);
            view.setTextColor(Color.parseColor("#E8452C"));
            view.setPadding(8, 2, 8, 2);
            addView(view);
        }
    }
}
