/*
 * Text view whose content is fixed to the regoods_explain string in its constructor.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/** How a refund works. */
public class RegoodsExplainLayout extends AppCompatTextView {
    public RegoodsExplainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.regoods_explain);
    }
}
