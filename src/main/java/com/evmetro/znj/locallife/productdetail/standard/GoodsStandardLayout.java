/*
 * Shows one radio button per standard in a horizontal RadioGroup, checks the one equal to the
 * selected string, and passes each newly checked standard to the listener.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/** The goods item's standards, one to choose. */
public class GoodsStandardLayout extends RadioGroup {
    public interface OnStandardSelectListener {
        void onSelect(String standard);
    }

    public GoodsStandardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Each call first removes the old buttons, so the group only ever holds the current list.
     */
    public void setStandards(List<String> standards, String selected, OnStandardSelectListener listener) {
        removeAllViews();
        for (String standard : standards) {
            RadioButton button = new RadioButton(getContext());
            button.setText(standard);
            addView(button);
            // This check runs before the listener below is set, so the first selection never calls
            // onSelect. When selected is null or matches no standard, no button starts checked.
            button.setChecked(standard.equals(selected));
            // When the user picks another button, the group unchecks the old one. That fires with
            // checked false and is ignored, so only the newly checked standard is reported.
            button.setOnCheckedChangeListener((v, checked) -> {
                if (checked) {
                    listener.onSelect(standard);
                }
            });
        }
    }
}
