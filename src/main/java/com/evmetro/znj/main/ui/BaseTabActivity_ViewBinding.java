/*
 * Butter Knife binding for BaseTabActivity. The constructor finds the bottom bar by id and assigns
 * it to the activity's field; unbind nulls that field and drops the target.
 */
package com.evmetro.znj.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.bottombar.BottomBar;
import com.evmetro.znj.R;

/** Binds the main screens' tab bar; MainActivity_ViewBinding binds the rest on top of it. */
public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
