/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view that keeps its place in the layout while it has no text. */
public class PlaceHolderTextView extends TextView {
    public PlaceHolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
