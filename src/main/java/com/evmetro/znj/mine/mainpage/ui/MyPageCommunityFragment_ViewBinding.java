/*
 * Binds the fragment's post and reply tabs from a caller-supplied root view and sends their taps
 * to `showCommunityPost` and `showCommunityReply`. `unbind` clears both fields and listeners, and
 * throws if called a second time.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageCommunityFragment_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`; the null check there relies on it.
   */
  private MyPageCommunityFragment target;

  /**
   * Kept separately from the fragment's fields so `unbind` can detach the listeners.
   */
  private View postView;

  private View replyView;

  /**
   * `source` must contain both ids, or the lookup throws before the fragment's fields are set.
   */
  @UiThread
  public MyPageCommunityFragment_ViewBinding(final MyPageCommunityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_page_community_post, "field 'mPost' and method 'showCommunityPost'");
    target.mPost = Utils.castView(view, R.id.my_page_community_post, "field 'mPost'", TextView.class);
    this.postView = view;
    // The debounced listener ignores taps arriving while a previous one is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCommunityPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_page_community_reply, "field 'mReply' and method 'showCommunityReply'");
    target.mReply = Utils.castView(view, R.id.my_page_community_reply, "field 'mReply'", TextView.class);
    this.replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCommunityReply();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing `this.target` first makes a repeated call throw rather than run twice.
    MyPageCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPost = null;
    target.mReply = null;

    // Removing the listeners, which capture the fragment, stops the views from keeping the
    // fragment reachable.
    this.postView.setOnClickListener(null);
    this.postView = null;
    this.replyView.setOnClickListener(null);
    this.replyView = null;
  }
}
