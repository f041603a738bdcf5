/*
 * Shows a web page whose URL newInstance places in the arguments, loaded when the view is created.
 * A tap on the dismiss area closes the panel through the host ProductDetailActivity.
 */
package com.evmetro.znj.locallife.productdetail.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.util.Constants;

/** The service help page over the goods item; a tap beside it closes it. */
public class MMServiceHelpFragment extends BaseFragment {
    WebView mWebView;
    FrameLayout mPanelLayout;

    public static MMServiceHelpFragment newInstance(String url) {
        MMServiceHelpFragment fragment = new MMServiceHelpFragment();
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mm_service_help;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page loads again each time the view is created, from the URL stored by newInstance.
        mWebView.loadUrl(getArguments().getString(Constants.IntentKey.KEY_URL));
    }

    /**
     * The cast means the fragment works only inside ProductDetailActivity.
     */
    void onDismissClick() {
        ((ProductDetailActivity) getActivity()).closePanel();
    }
}
