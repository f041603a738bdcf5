/*
 * Binds ResultHomeTitleLayout's edit field, type label, delete and search icons and divider, and
 * sends taps on the cancel view to cancelClick. Because the layout is itself a View, the
 * one-argument constructor searches the layout's own children; the two-argument form takes any
 * root. Lookups fail with the quoted description if an id is missing or a type differs, and unbind
 * releases all of this exactly once.
 */
package com.evmetro.znj.search.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ResultHomeTitleLayout_ViewBinding implements Unbinder {
  private ResultHomeTitleLayout target;

  private View view7f090967;

  public ResultHomeTitleLayout_ViewBinding(ResultHomeTitleLayout target) {
    this(target, target);
  }

  public ResultHomeTitleLayout_ViewBinding(final ResultHomeTitleLayout target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_home_edit, "field 'searchEditText'", EditText.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.search_home_type_tv, "field 'typeTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_del_iv, "field 'deleteIv'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon_iv, "field 'searchIcon'", ImageView.class);
    // The divider is kept as a plain View, so it is found without any type cast.
    target.mDivider = Utils.findRequiredView(source, R.id.horizontal_divider, "field 'mDivider'");
    view7f090967 = Utils.findRequiredView(source, R.id.search_home_cancel_tv, "method 'cancelClick'");
    view7f090967.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultHomeTitleLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.typeTv = null;
    target.deleteIv = null;
    target.searchIcon = null;
    target.mDivider = null;

    // Removing the listener stops the cancel view from holding the layout after unbind.
    view7f090967.setOnClickListener(null);
    view7f090967 = null;
  }
}
