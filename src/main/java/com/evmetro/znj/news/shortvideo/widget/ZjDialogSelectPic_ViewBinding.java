/*
 * Connects the three option views of a picture-source dialog (take picture, gallery, cancel) to
 * the dialog's single onViewClicked handler, passing the clicked view so that handler must tell
 * the three apart by the view it receives. No fields are assigned on the dialog. The views are
 * kept here only so unbind can detach their listeners, and unbind throws if it is called twice.
 */
package com.evmetro.znj.news.shortvideo.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {
  private ZjDialogSelectPic target;

  private View view2131820992;

  private View view2131820993;

  private View view2131820994;

  /**
   * There is no one-argument constructor, so the caller must pass the dialog's inflated content as
   * source, or the required lookups throw.
   */
  public ZjDialogSelectPic_ViewBinding(final ZjDialogSelectPic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
    view2131820992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
    view2131820993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
    view2131820994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZjDialogSelectPic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131820992.setOnClickListener(null);
    view2131820992 = null;
    view2131820993.setOnClickListener(null);
    view2131820993 = null;
    view2131820994.setOnClickListener(null);
    view2131820994 = null;
  }
}
