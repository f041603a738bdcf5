/*
 * Binds BaseRecyclerViewActiivty's list field. The constructor finds the ptr_recycler_view view in
 * source and assigns it to the target's field, and unbind clears the field again. unbind works
 * only once; a second call throws IllegalStateException.
 */
package com.evmetro.znj.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseRecyclerViewActiivty_ViewBinding implements Unbinder {
  private BaseRecyclerViewActiivty target;

  @UiThread
  public BaseRecyclerViewActiivty_ViewBinding(BaseRecyclerViewActiivty target, View source) {
    this.target = target;

    // Throws if the layout lacks ptr_recycler_view or that view is not a
    // PullToRefreshRecyclerView. The quoted field name goes into that error message.
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerViewActiivty target = this.target;
    // The target is nulled before the field, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshRecyclerView = null;
  }
}
