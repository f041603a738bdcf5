/*
 * Looks up the message screen's views under a root view, stores them in the activity's fields and
 * sends clicks on five of them to activity methods through ButterKnife. The constructor does every
 * lookup and sets every listener in one pass. unbind later nulls those fields and detaches each
 * listener. The private View fields keep the clicked views so unbind can reach them, including the
 * three that have no field on the activity. unbind works once per instance, and the activity's
 * view fields are usable only between construction and that call.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IMessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so a second unbind call finds null and
     * throws.
     */
    private IMessageDetailActivity target;

    private View mReplyView;
    private View mSendView;
    private View mRootLayoutView;
    private View mAddView;
    private View mEmojiView;

    /**
     * Searches the activity's window decor view, so setContentView must already have run or the
     * required lookups throw IllegalStateException.
     */
    public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IMessageDetailActivity_ViewBinding(final IMessageDetailActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_message_im, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is an EditText and throws IllegalStateException if it is not.
        View view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'replyEditText' and method 'keybroadOnClick'");
        target.replyEditText = Utils.castView(view, R.id.topic_et_reply, "field 'replyEditText'", EditText.class);
        mReplyView = view;
        // The debouncing listener drops further clicks until the main thread re-enables them, so a
        // quick double tap calls the method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.keybroadOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendButton' and method 'sendMessage'");
        target.sendButton = Utils.castView(view, R.id.send_msg, "field 'sendButton'", AwesomeTextView.class);
        mSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMessage();
            }
        });
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        // The root layout, add icon and emoji icon get only click handlers, so the local View
        // fields are the only references unbind has to them.
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'hideKetboard'");
        mRootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideKetboard();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
        mAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        mEmojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emojiOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        IMessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mPullToRefreshRecyclerView = null;
        target.replyEditText = null;
        target.sendButton = null;
        target.emojiContainer = null;
        target.relKeybroad = null;

        // Clearing each listener drops the anonymous class that holds the activity, so the view
        // tree no longer keeps the activity reachable through it.
        mReplyView.setOnClickListener(null);
        mReplyView = null;
        mSendView.setOnClickListener(null);
        mSendView = null;
        mRootLayoutView.setOnClickListener(null);
        mRootLayoutView = null;
        mAddView.setOnClickListener(null);
        mAddView = null;
        mEmojiView.setOnClickListener(null);
        mEmojiView = null;
    }
}
