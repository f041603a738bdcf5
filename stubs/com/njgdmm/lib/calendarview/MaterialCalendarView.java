/* Stand-in for the maker's library com.njgdmm.lib (not served by any registry). */
package com.njgdmm.lib.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/** A month calendar to pick a date from: Android's CalendarView. */
public class MaterialCalendarView extends CalendarView {

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
