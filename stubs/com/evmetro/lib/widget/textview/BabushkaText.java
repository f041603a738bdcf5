/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/** A text view made of pieces, each with its own colours: addPiece(...) then display(). */
public class BabushkaText extends AppCompatTextView {
    private final SpannableStringBuilder mPieces = new SpannableStringBuilder();

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A piece of text in the colour, on the background colour (0: none). */
    public void addPiece(String text, int textColor, int backgroundColor) {
        int start = mPieces.length();
        mPieces.append(text);
        mPieces.setSpan(new ForegroundColorSpan(textColor), start, mPieces.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (backgroundColor != 0) {
            mPieces.setSpan(new BackgroundColorSpan(backgroundColor), start, mPieces.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void reset() {
        mPieces.clear();
        mPieces.clearSpans();
    }

    public void display() {
        setText(new SpannableStringBuilder(mPieces));
    }
}
