/*
 * Hooks an MMServiceHelpFragment to its WebView and panel layout and makes taps on the service
 * container call onDismissClick. unbind reverses this by nulling both fields and clearing the
 * container's listener. It throws IllegalStateException if run twice.
 */
package com.evmetro.znj.locallife.productdetail.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MMServiceHelpFragment_ViewBinding implements Unbinder {
    private MMServiceHelpFragment target;

    private View view2131297165;

    public MMServiceHelpFragment_ViewBinding(final MMServiceHelpFragment target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.goods_detail_webview, "field 'mWebView'", WebView.class);
        target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.goods_detail_fl_panel, "field 'mPanelLayout'", FrameLayout.class);
        // The container gets no field on the fragment; it is looked up only to attach the dismiss
        // listener, and view2131297165 is the sole reference later used to detach it.
        view = Utils.findRequiredView(source, R.id.goods_detail_service_container, "method 'onDismissClick'");
        view2131297165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDismissClick();
            }
        });
    }

    @Override
    public void unbind() {
        MMServiceHelpFragment target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mPanelLayout = null;

        view2131297165.setOnClickListener(null);
        view2131297165 = null;
    }
}
