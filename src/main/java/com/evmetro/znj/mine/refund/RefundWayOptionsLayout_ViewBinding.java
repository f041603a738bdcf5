/*
 * Binds a RefundWayOptionsLayout's radio group and two radio buttons, and routes a click on each
 * button to its own handler, onClickFreeButton or onClickNormalButton. Each button is stored
 * twice, in the layout's field and in a private view field, because unbind nulls the former before
 * detaching listeners through the latter. The layout itself is the lookup root, so its children
 * must exist before construction.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class RefundWayOptionsLayout_ViewBinding implements Unbinder {
  private RefundWayOptionsLayout target;

  private View view2131298344;

  private View view2131298345;

  public RefundWayOptionsLayout_ViewBinding(RefundWayOptionsLayout target) {
    this(target, target);
  }

  public RefundWayOptionsLayout_ViewBinding(final RefundWayOptionsLayout target, View source) {
    this.target = target;

    View view;
    // The group gets no listener; only the two buttons inside it receive click handlers.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_button_free, "field 'mFreeRefundButton' and method 'onClickFreeButton'");
    target.mFreeRefundButton = Utils.castView(view, R.id.radio_button_free, "field 'mFreeRefundButton'", RadioButton.class);
    view2131298344 = view;
    // The listener fires on every click, even on a button that is already checked, so
    // onClickFreeButton can run without the selection changing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFreeButton();
      }
    });
    // Same pattern as the free button: one lookup fills mNormalRefundButton and view2131298345,
    // and the cast throws if the id is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.radio_button_normal, "field 'mNormalRefundButton' and method 'onClickNormalButton'");
    target.mNormalRefundButton = Utils.castView(view, R.id.radio_button_normal, "field 'mNormalRefundButton'", RadioButton.class);
    view2131298345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNormalButton();
      }
    });
  }

  @Override
  public void unbind() {
    RefundWayOptionsLayout target = this.target;
    // Throws if unbind already ran, since target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mFreeRefundButton = null;
    target.mNormalRefundButton = null;

    // The listeners are detached through the private copies, since the layout's button fields were
    // nulled just above.
    view2131298344.setOnClickListener(null);
    view2131298344 = null;
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
  }
}
