/*
 * Binds NewsChinaDetailActivity's toolbar, X5WebView and share layout into its package-visible
 * fields, and wires two debounced share buttons to sharePp and sharePpq. unbind clears those
 * fields and both listeners, after which the activity's view fields are null.
 */
package com.evmetro.znj.news;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.X5WebView;

public class NewsChinaDetailActivity_ViewBinding implements Unbinder {
  private NewsChinaDetailActivity target;

  private View view2131297980;

  private View view2131297981;

  public NewsChinaDetailActivity_ViewBinding(NewsChinaDetailActivity target) {
    // Searching under the window's decor view requires the activity's content view to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsChinaDetailActivity_ViewBinding(final NewsChinaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarActionbar'", ToolbarActionbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'mWebView'", X5WebView.class);
    target.newsShareLayout = Utils.findRequiredViewAsType(source, R.id.news_share_temp_ll, "field 'newsShareLayout'", LinearLayout.class);
    // The two share buttons only get listeners and are never stored in the activity; these view
    // fields keep them so that unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.news_share_temp_pp_btn, "method 'sharePp'");
    view2131297980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePp();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_share_temp_ppq_btn, "method 'sharePpq'");
    view2131297981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePpq();
      }
    });
  }

  @Override
  public void unbind() {
    NewsChinaDetailActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarActionbar = null;
    target.mWebView = null;
    target.newsShareLayout = null;

    view2131297980.setOnClickListener(null);
    view2131297980 = null;
    view2131297981.setOnClickListener(null);
    view2131297981 = null;
  }
}
