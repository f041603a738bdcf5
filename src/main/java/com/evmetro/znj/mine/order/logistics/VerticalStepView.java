/*
 * Lists logistics steps in a vertical column, one TextView per step showing its text and, on the
 * next line, its time. The steps are shown in reverse of the list order, so a list kept oldest
 * first shows the latest at the top.
 */
package com.evmetro.znj.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.mine.order.OrderInfo;

import java.util.List;

/** Steps one below the other, the latest first. */
public class VerticalStepView extends LinearLayout {
    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSteps(List<OrderInfo.Step> steps) {
        // Old rows are removed first so that each call shows only the given list.
        removeAllViews();
        // Walks from the end: steps [A, B, C] become rows C, B, A.
        for (int i = steps.size() - 1; i >= 0; i--) {
            TextView step = new TextView(getContext());
            step.setText(steps.get(i).text + "\n" + steps.get(i).time);
            addView(step);
        }
    }
}
