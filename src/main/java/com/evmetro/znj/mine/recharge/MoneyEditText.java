/*
 * Restricts typed input to a money amount in yuan and reads it back as a double. An input filter
 * builds the text the edit would produce and rejects the edit unless it matches the allowed
 * pattern; getMoney turns the text into a number.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/** An amount of money typed in yuan: digits with at most two decimals. */
public class MoneyEditText extends EditText {
    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Returning null keeps the edit and returning "" drops it; the whole resulting text is
        // checked, not only the typed part.
        setFilters(new InputFilter[]{(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // Allows 0 or up to seven digits without a leading zero, then an optional point with
            // up to two decimals: "12.34" and "5." pass, "012" and "1.234" are rejected, and ""
            // passes so the text can be cleared.
            return text.matches("(0|[1-9]\\d{0,6})?(\\.\\d{0,2})?") ? null : "";
        }});
    }

    /** The amount typed, 0 when none. */
    public double getMoney() {
        String text = getText().toString();
        // The filter lets "." through alone, so it is read as 0 here rather than passed to
        // parseDouble.
        return text.isEmpty() || ".".equals(text) ? 0 : Double.parseDouble(text);
    }
}
