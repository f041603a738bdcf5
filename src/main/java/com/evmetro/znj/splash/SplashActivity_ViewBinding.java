/*
 * Binds the splash screen's countdown text and ad image and makes each one clickable, routing taps
 * to onCountDownClick and adClickListener. Each view is found once, cast to its field type and
 * then given its listener, so one lookup serves both the field and the click. unbind clears the
 * two fields and both listeners, and throws if it already ran.
 */
package com.evmetro.znj.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f090a58;

  private View view7f090a59;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both uses in a
    // single error.
    view = Utils.findRequiredView(source, R.id.splash_count_down_textview, "field 'mCountDownView' and method 'onCountDownClick'");
    target.mCountDownView = Utils.castView(view, R.id.splash_count_down_textview, "field 'mCountDownView'", TextView.class);
    view7f090a58 = view;
    // The debouncing listener drops a second tap that arrives before it re-enables, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_image, "field 'mAdImage' and method 'adClickListener'");
    target.mAdImage = Utils.castView(view, R.id.splash_image, "field 'mAdImage'", SimpleDraweeView.class);
    view7f090a59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownView = null;
    target.mAdImage = null;

    view7f090a58.setOnClickListener(null);
    view7f090a58 = null;
    view7f090a59.setOnClickListener(null);
    view7f090a59 = null;
  }
}
