/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/** A text view showing an amount of money in yuan: "¥12.50". */
public class MoneyTextView extends AppCompatTextView {

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(double amount) {
        setText(format(amount));
    }

    public static String format(double amount) {
        return String.format(Locale.CHINA, "¥%.2f", amount);
    }
}
