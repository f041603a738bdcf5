/*
 * Wires the station page's arrow to expand or fold the description, and keeps the arrow selected
 * while the description is expanded and unselected when it shrinks.
 */
package com.evmetro.znj.zjfm.radio.custom;

import com.evmetro.znj.zjfm.radio.ZjRadioStationActivity;
import com.evmetro.znj.zjfm.view.ExpandableTextView;

/** The station's header: its arrow opens and folds the station's description. */
public class ZjRadioStationTop {
    public ZjRadioStationTop(ZjRadioStationActivity activity) {
        // The activity's views must already be bound, because they are used as soon as this object
        // is built.
        activity.mIvArrow.setOnClickListener(v -> activity.tv_bc_desc.toggle());
        activity.tv_bc_desc.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                activity.mIvArrow.setSelected(true);
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                activity.mIvArrow.setSelected(false);
            }
        });
    }
}
