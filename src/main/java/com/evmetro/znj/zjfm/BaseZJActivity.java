/*
 * Gives the FM screens a shared pool of subscriptions, disposed in onDestroy, and a centred text
 * note laid over the content view for empty or offline states. hasContent is the hook subclasses
 * override; showContentOrEmptyView hides the note when it returns true and shows the empty message
 * otherwise.
 */
package com.evmetro.znj.zjfm;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.common.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Base of the FM screens: their requests end with the screen; a note shows when there is no content. */
public abstract class BaseZJActivity extends BaseActivity<Object> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView stateView;

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    protected boolean hasContent() {
        return true;
    }

    public void showContentOrEmptyView() {
        showState(hasContent() ? null : "暂无内容");
    }

    public void showNetworkOffline() {
        showState("网络不给力，请稍后再试");
    }

    /**
     * The note view is created only when there is text to show, so a null text before any note
     * exists adds nothing; after that, null hides the view rather than removing it.
     */
    private void showState(String text) {
        if (stateView == null && text != null) {
            stateView = new TextView(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(stateView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (stateView != null) {
            stateView.setText(text);
            stateView.setVisibility(text == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending requests from delivering to a screen that is being
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }
}
