/*
 * Resolves fourteen views of a GoodsStandardFragment from the source view into its fields, among
 * them the standard picker, quantity control, keyboard, tab layout and calendar. It also makes the
 * close image call onCloseClick. Every lookup is required, so a layout missing any id, or holding
 * a view of another type there, fails the constructor with IllegalStateException. unbind nulls the
 * same fourteen fields, removes the close listener and may be called only once.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.njgdmm.lib.calendarview.MaterialCalendarView;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

public class GoodsStandardFragment_ViewBinding implements Unbinder {
    private GoodsStandardFragment target;

    /**
     * Holds the close view for unbind, because the fragment's mClose is nulled before the listener
     * is removed.
     */
    private View view2131298258;

    public GoodsStandardFragment_ViewBinding(final GoodsStandardFragment target, View source) {
        this.target = target;

        View view;
        // Custom views such as GoodsStandardLayout and ShoppingButtonLayout are cast to their own
        // classes, so the layout must place those types, or subclasses, at these ids.
        target.mStandardLayout = Utils.findRequiredViewAsType(source, R.id.product_standard_flexbox, "field 'mStandardLayout'", GoodsStandardLayout.class);
        target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mThumbnail'", SimpleDraweeView.class);
        target.mMoneyTextView = Utils.findRequiredViewAsType(source, R.id.product_total_fee, "field 'mMoneyTextView'", MoneyTextView.class);
        target.mStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'mStock'", PlaceHolderTextView.class);
        target.mStandardLabel = Utils.findRequiredViewAsType(source, R.id.product_selected_standard, "field 'mStandardLabel'", TextView.class);
        target.mPlusMinusButotn = Utils.findRequiredViewAsType(source, R.id.product_plus_minus_layout, "field 'mPlusMinusButotn'", PlusMinusLayout.class);
        target.mShoppingButtonLayout = Utils.findRequiredViewAsType(source, R.id.standard_bottom_bar, "field 'mShoppingButtonLayout'", ShoppingButtonLayout.class);
        // Close is the only clickable view bound here; finding it once and then casting keeps the
        // field and the listener on the same instance.
        view = Utils.findRequiredView(source, R.id.product_standard_close, "field 'mClose' and method 'onCloseClick'");
        target.mClose = Utils.castView(view, R.id.product_standard_close, "field 'mClose'", ImageView.class);
        view2131298258 = view;
        // Debouncing means a quick double tap on close reaches onCloseClick once, and the listener
        // keeps the fragment reachable until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
        // The keyboard, tab and calendar views are bound whatever their visibility, since the
        // lookup only needs them to be present in the tree under source.
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", NumberKeyboardView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.product_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mSelectDate = Utils.findRequiredViewAsType(source, R.id.product_tv_date, "field 'mSelectDate'", TextView.class);
        target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.standard_ll_content, "field 'mScrollContainer'", LinearLayout.class);
        target.mCalendarContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_cl_calendar, "field 'mCalendarContainer'", ConstraintLayout.class);
        target.mMaterialCalendarView = Utils.findRequiredViewAsType(source, R.id.product_detail_calendar_view, "field 'mMaterialCalendarView'", MaterialCalendarView.class);
    }

    @Override
    public void unbind() {
        GoodsStandardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Checking and then clearing the stored target makes unbind one-shot; the local copy is
        // what the field-nulling below works on.
        this.target = null;

        target.mStandardLayout = null;
        target.mThumbnail = null;
        target.mMoneyTextView = null;
        target.mStock = null;
        target.mStandardLabel = null;
        target.mPlusMinusButotn = null;
        target.mShoppingButtonLayout = null;
        target.mClose = null;
        target.mKeyboardView = null;
        target.mTabLayout = null;
        target.mSelectDate = null;
        target.mScrollContainer = null;
        target.mCalendarContainer = null;
        target.mMaterialCalendarView = null;

        // Runs after the fields are nulled because it goes through view2131298258, not
        // target.mClose, which is already null at this point.
        view2131298258.setOnClickListener(null);
        view2131298258 = null;
    }
}
