/*
 * Handles taps on the drop-down menu by index. It always dismisses the popup first, then opens the
 * message list for ITEM_MESSAGE or calls showShareDialog for ITEM_SHARE; any other index does
 * nothing more.
 */
package com.evmetro.znj.common.popupmenu;

import android.content.Context;
import android.widget.PopupWindow;

import com.evmetro.znj.util.NavigationUtil;

/** The menu's items in the order of the auction_pop_* arrays: messages, then share. */
public class SimplePopupMenuItemClickListener {
    public static final int ITEM_MESSAGE = 0;
    public static final int ITEM_SHARE = 1;

    private final Context mContext;
    private final PopupWindow mPopupWindow;

    public SimplePopupMenuItemClickListener(Context context, PopupWindow popupWindow) {
        mContext = context;
        mPopupWindow = popupWindow;
    }

    public void onItemClick(int index) {
        mPopupWindow.dismiss();
        if (index == ITEM_MESSAGE) {
            NavigationUtil.toIMessageList(mContext);
        } else if (index == ITEM_SHARE) {
            showShareDialog();
        }
    }

    /**
     * Empty, so the share item does nothing unless a subclass overrides this.
     */
    protected void showShareDialog() {
    }
}
