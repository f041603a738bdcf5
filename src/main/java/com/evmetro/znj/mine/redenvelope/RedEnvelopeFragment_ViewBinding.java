/*
 * Adds to the base recycler-view fragment binding one button whose debounced click calls
 * onClickQueryExpiredRedEnvelope. The super constructor binds the base fields from the same source
 * first. unbind clears this class's button and listener, then hands off to super.unbind.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment_ViewBinding;

public class RedEnvelopeFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private RedEnvelopeFragment target;

  private View view2131298410;

  public RedEnvelopeFragment_ViewBinding(final RedEnvelopeFragment target, View source) {
    super(target, source);
    // A separately typed reference lets this class reach mBtnQueryExpired without casting.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.red_envelope_button, "field 'mBtnQueryExpired' and method 'onClickQueryExpiredRedEnvelope'");
    target.mBtnQueryExpired = Utils.castView(view, R.id.red_envelope_button, "field 'mBtnQueryExpired'", Button.class);
    view2131298410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQueryExpiredRedEnvelope();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnQueryExpired = null;

    view2131298410.setOnClickListener(null);
    view2131298410 = null;

    // Called last, so this class's state is released before the base binding clears its own.
    super.unbind();
  }
}
