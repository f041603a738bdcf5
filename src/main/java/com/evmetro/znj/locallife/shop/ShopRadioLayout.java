/*
 * Builds one equally wide radio button per name in shop_sorts and checks the first. It turns each
 * later checked button into a sort string for the listener by mapping the button id to a slot in
 * SORTS.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/** The sort of a shop's goods: by default, by sales or by price. */
public class ShopRadioLayout extends RadioGroup {
    public interface OnSortListener {
        void onSort(String sort);
    }

    /**
     * Indexed by button id minus one: ids 1, 2 and 3 give "", "sales" and "price". shop_sorts may
     * hold at most three names, or the listener would read past this array.
     */
    private static final String[] SORTS = {"", "sales", "price"};

    public ShopRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = context.getResources().getStringArray(R.array.shop_sorts);
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids are i + 1, and setOnSortListener maps them back with id - 1.
            button.setId(i + 1);
            button.setText(names[i]);
            // Width 0 with weight 1 gives every button an equal share of the row.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // check(1) runs in the constructor, before any listener can be set, so the default choice
        // is never reported.
        check(1);
    }

    public void setOnSortListener(OnSortListener listener) {
        // Replaces any earlier listener. For example, checking the third button sends "price".
        setOnCheckedChangeListener((group, id) -> listener.onSort(SORTS[id - 1]));
    }
}
