/*
 * Binds MainActivity's message count text and tab mask view on top of the base tab activity's
 * bindings, and clears them again in unbind.
 */
package com.evmetro.znj.main.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MainActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_zjfm_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_zjfm_msg_num, "field 'tv_zjfm_msg_num'", TextView.class);
    target.view_tab_mask = Utils.findRequiredView(source, R.id.view_tab_mask, "field 'view_tab_mask'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws; this class clears its own fields before the base class clears its
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zjfm_msg_num = null;
    target.view_tab_mask = null;

    super.unbind();
  }
}
