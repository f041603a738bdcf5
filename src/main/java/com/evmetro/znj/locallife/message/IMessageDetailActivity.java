/*
 * Runs a one-to-one conversation with the user whose id arrives as a string in KEY_FRIEND_UID.
 * mMessages is the list MessageAdapter draws: page 1 loads on create and scrolls to the bottom,
 * and each pull-down fetches the page after mPage and inserts it in front. Every message the
 * server returns from a send is appended at the end. Text and picked images both go through send
 * and differ only in type (0 or 1) and content. Opening the emoji panel hides the soft keyboard.
 */
package com.evmetro.znj.locallife.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bean.MessageItem;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** A private conversation with one user: earlier pages by pulling down, text, emoji and images. */
public class IMessageDetailActivity extends BaseActivity {
    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    EditText replyEditText;
    AwesomeTextView sendButton;
    FrameLayout emojiContainer;
    LinearLayout relKeybroad;

    private String mFriendUid;
    /**
     * This is the last page that was actually shown. It starts at 1 because onCreate loads page 1,
     * and only a non-empty later page advances it.
     */
    private int mPage = 1;
    private final List<MessageItem> mMessages = new ArrayList<>();
    private final MessageAdapter mAdapter = new MessageAdapter();

    @Override
    protected void parserIntent() {
        mFriendUid = getIntent().getStringExtra(Constants.IntentKey.KEY_FRIEND_UID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_imessage_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.im_title);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        // The pull-down asks for the next page, so with pages 1 and 2 shown it requests page 3.
        mPullToRefreshRecyclerView.setOnRefreshListener(view -> loadMessages(mPage + 1));
        loadMessages(1);
    }

    private void loadMessages(int page) {
        RetrofitManager.getInstance().getLocalLifeService().getMessages(mFriendUid, page)
                .compose(RxUtil.<List<MessageItem>>data(this))
                .doFinally(mPullToRefreshRecyclerView::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<List<MessageItem>>() {
                    @Override
                    public void onNext(List<MessageItem> list) {
                        // An empty later page leaves mPage unchanged, so the next pull-down asks
                        // for the same page again. An empty first page still goes through and
                        // simply shows nothing.
                        if (page > 1 && list.isEmpty()) {
                            ToastUtil.showShortToast(R.string.im_no_more);
                            return;
                        }
                        mPage = page;
                        // Inserting at index 0 puts the fetched page ahead of what is shown,
                        // keeping the page's own order.
                        mMessages.addAll(0, list);
                        mAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            // Only the first load jumps to the last item; later pages leave the
                            // view where the user pulled. With 20 messages this scrolls to
                            // position 19.
                            mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(mMessages.size() - 1);
                        }
                    }
                });
    }

    void keybroadOnClick() {
        emojiContainer.setVisibility(View.GONE);
    }

    void sendMessage() {
        String text = replyEditText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showShortToast(R.string.im_empty);
            return;
        }
        send(0, text);
    }

    private void send(int type, String content) {
        RetrofitManager.getInstance().getLocalLifeService().sendMessage(mFriendUid, type, content)
                .compose(RxUtil.<MessageItem>data(this))
                .subscribe(new SimpleDisposableObserver<MessageItem>() {
                    @Override
                    public void onNext(MessageItem message) {
                        // Only a text send clears the input, so a draft typed before picking an
                        // image survives the image send.
                        if (type == 0) {
                            replyEditText.setText("");
                        }
                        mMessages.add(message);
                        mAdapter.notifyItemInserted(mMessages.size() - 1);
                        // The server's copy of the sent message becomes the last row and is
                        // scrolled into view.
                        mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(mMessages.size() - 1);
                    }
                });
    }

    void hideKetboard() {
        emojiContainer.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
    }

    void addOnClick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.REQUEST_OPEN_GALLERY);
    }

    void emojiOnClick() {
        // The emoji keys are built on the first open only; the child-count guard keeps later taps
        // from adding another row.
        if (emojiContainer.getChildCount() == 0) {
            LinearLayout row = new LinearLayout(this);
            for (String emoji : getResources().getStringArray(R.array.im_emoji)) {
                TextView key = (TextView) LayoutInflater.from(this).inflate(R.layout.item_im_emoji, row, false);
                key.setText(emoji);
                // Each key inserts its string at the selection start, which may be in the middle
                // of the text.
                key.setOnClickListener(v -> replyEditText.getText().insert(replyEditText.getSelectionStart(), emoji));
                row.addView(key);
            }
            emojiContainer.addView(row);
        }
        // This toggles the panel. Only opening it hides the soft keyboard; closing it leaves the
        // keyboard as it is.
        boolean show = emojiContainer.getVisibility() != View.VISIBLE;
        emojiContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_OPEN_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The image is sent as the picked URI's string, with type 1.
            send(1, data.getData().toString());
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MessageItem message = mMessages.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            TextView text = item.findViewById(R.id.im_message_text);
            SimpleDraweeView image = item.findViewById(R.id.im_message_image);
            // Messages whose sender is the logged-in user align to the end, all others to the
            // start.
            item.setGravity(message.fromUid == LoginManager.getUid() ? Gravity.END : Gravity.START);
            text.setVisibility(message.type == 0 ? View.VISIBLE : View.GONE);
            image.setVisibility(message.type == 1 ? View.VISIBLE : View.GONE);
            // Type 0 fills the text. Any other type loads content as an image URI, though only
            // type 1 makes the image view visible.
            if (message.type == 0) {
                text.setText(message.content);
            } else {
                image.setImageURI(message.content);
            }
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
