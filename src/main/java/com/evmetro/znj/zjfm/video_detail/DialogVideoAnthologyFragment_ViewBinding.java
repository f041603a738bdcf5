/*
 * Binds the anthology dialog's close view on top of the bindings that the parent dialog binding
 * sets up. The constructor finds the required close view and sends debounced clicks to the
 * fragment's onViewClicked. unbind removes that listener and then lets the parent unbind. A second
 * unbind throws IllegalStateException.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class DialogVideoAnthologyFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private DialogVideoAnthologyFragment target;

  private View view2131296622;

  public DialogVideoAnthologyFragment_ViewBinding(final DialogVideoAnthologyFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296622.setOnClickListener(null);
    view2131296622 = null;

    super.unbind();
  }
}
