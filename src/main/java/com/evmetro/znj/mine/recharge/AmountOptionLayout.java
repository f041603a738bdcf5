package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/** The amounts to choose from, one RadioButton each whose text is the amount in yuan. */
public class AmountOptionLayout extends RadioGroup {
    public interface OnAmountSelectedListener {
        void onAmountSelected(double amount);
    }

    public AmountOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAmountSelectedListener(OnAmountSelectedListener listener) {
        setOnCheckedChangeListener((group, checkedId) -> listener.onAmountSelected(getAmount()));
    }

    /** The amount chosen, 0 when none is. */
    public double getAmount() {
        RadioButton checked = findViewById(getCheckedRadioButtonId());
        return checked == null || !checked.isChecked() ? 0 : Double.parseDouble(checked.getText().toString().replaceAll("[^0-9.]", ""));
    }
}
