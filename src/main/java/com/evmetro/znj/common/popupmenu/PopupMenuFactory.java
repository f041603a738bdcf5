/*
 * Builds a drop-down menu as a PopupWindow around a vertical white LinearLayout. initPopupMenus
 * adds one row per name in a string array, using the icon at the same index of a drawable array,
 * and reports taps by index to a SimplePopupMenuItemClickListener. The row at ITEM_MESSAGE keeps
 * its count point so updateUnReadMsgNum can change it later. Call initPopupMenus before
 * showPopupWindowMenu, or the menu opens empty.
 */
package com.evmetro.znj.common.popupmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evmetro.znj.R;

/** A toolbar's drop-down menu: icons and names from two arrays; the first item shows the unread-message point. */
public class PopupMenuFactory {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final LinearLayout mMenuLayout;
    /**
     * Null until initPopupMenus has built the row at index ITEM_MESSAGE (0), so earlier updates do
     * nothing.
     */
    private TextView mMessagePoint;

    private PopupMenuFactory(Context context) {
        mContext = context;
        mMenuLayout = new LinearLayout(context);
        mMenuLayout.setOrientation(LinearLayout.VERTICAL);
        mMenuLayout.setBackgroundColor(0xFFFFFFFF);
        mPopupWindow = new PopupWindow(mMenuLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
    }

    public static PopupMenuFactory getInstatnce(Context context) {
        return new PopupMenuFactory(context);
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public void initPopupMenus(int drawableArrayRes, int stringArrayRes, SimplePopupMenuItemClickListener listener) {
        TypedArray icons = mContext.getResources().obtainTypedArray(drawableArrayRes);
        String[] names = mContext.getResources().getStringArray(stringArrayRes);
        // Clearing first lets a second call rebuild the menu without duplicating rows.
        mMenuLayout.removeAllViews();
        for (int i = 0; i < names.length; i++) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_popup_menu, mMenuLayout, false);
            ((ImageView) item.findViewById(R.id.popup_menu_icon)).setImageResource(icons.getResourceId(i, 0));
            ((TextView) item.findViewById(R.id.popup_menu_name)).setText(names[i]);
            // Copied into a final local because the click lambda needs an effectively final index.
            final int index = i;
            item.setOnClickListener(v -> listener.onItemClick(index));
            mMenuLayout.addView(item);
            if (i == SimplePopupMenuItemClickListener.ITEM_MESSAGE) {
                mMessagePoint = item.findViewById(R.id.popup_menu_point);
            }
        }
        // The TypedArray is recycled once every icon id has been read.
        icons.recycle();
    }

    public void showPopupWindowMenu(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }

    public void updateUnReadMsgNum(boolean showPoint, int num) {
        if (mMessagePoint != null) {
            mMessagePoint.setVisibility(showPoint ? View.VISIBLE : View.GONE);
            // A count of zero or less clears the text, so the point can show without a number;
            // showPoint alone decides visibility.
            mMessagePoint.setText(num > 0 ? String.valueOf(num) : "");
        }
    }
}
