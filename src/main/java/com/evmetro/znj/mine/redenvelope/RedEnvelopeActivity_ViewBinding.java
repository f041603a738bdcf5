/*
 * Binds RedEnvelopeActivity's toolbar and confirm button from its window and sends debounced
 * confirm clicks to onConfirmClick. unbind undoes this exactly once: it nulls both fields and
 * detaches the listener through view2131296541, which is the same view as mConfirmButton.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class RedEnvelopeActivity_ViewBinding implements Unbinder {
  private RedEnvelopeActivity target;

  private View view2131296541;

  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeActivity_ViewBinding(final RedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // The failure message names both the field and the method, so a missing btn_ok points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mConfirmButton' and method 'onConfirmClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btn_ok, "field 'mConfirmButton'", Button.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mConfirmButton = null;

    // Only this view needs detaching, because mToolbar never had a listener installed.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
