/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

/** The tab strip over a ViewPager: one tab per page title, selecting a tab shows its page and back. */
public class TabLayout extends android.support.design.widget.TabLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
