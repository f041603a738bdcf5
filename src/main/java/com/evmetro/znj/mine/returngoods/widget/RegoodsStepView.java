/*
 * Draws the return stages from a string array as equal-width labels, colouring every stage up to
 * the reached index.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** The stages of a return (apply, agreed, sent back, refunded), those reached marked. */
public class RegoodsStepView extends LinearLayout {
    public RegoodsStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStep(int reached) {
        // Cleared first so repeated calls replace the labels instead of adding more.
        removeAllViews();
        String[] steps = getResources().getStringArray(R.array.regoods_steps);
        for (int i = 0; i < steps.length; i++) {
            TextView step = new TextView(getContext());
            step.setText(steps[i]);
            step.setGravity(Gravity.CENTER);
            // Stage i is marked when i <= reached: -1 marks none, 1 marks the first two.
            step.setTextColor(ContextCompat.getColor(getContext(), i <= reached ? R.color.colorPrimary : R.color.text_gray));
            // Width 0 with weight 1 gives each label an equal share.
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
