/*
 * Loads the user's conversation sessions from the local-life service into mSessions, one text row
 * each, and opens the detail screen for the tapped friend. The sessions are fetched again on every
 * onResume, so the list is refreshed each time the screen comes back, for example after leaving a
 * conversation.
 */
package com.evmetro.znj.locallife.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bean.MessageItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/** The user's private conversations, the latest first; each opens its conversation. */
public class IMessageListActivity extends BaseActivity {
    private final List<MessageItem> mSessions = new ArrayList<>();
    private RecyclerView mRecyclerView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_imessage_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.im_list_title);
        mRecyclerView = findViewById(R.id.im_list_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_life_name, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                MessageItem session = mSessions.get(position);
                // A session shows the unread dot only when its read flag is false and its last
                // message came from the friend. A last message the user sent never shows the dot.
                boolean unread = !session.read && session.friendUid == session.fromUid;
                ((TextView) holder.itemView).setText((unread ? "● " : "") + session.nickName + "\n"
                        + (session.type == 0 ? session.content : getString(R.string.im_image)));
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The friend id is passed as a string because the detail screen reads
                    // KEY_FRIEND_UID with getStringExtra.
                    bundle.putString(Constants.IntentKey.KEY_FRIEND_UID, String.valueOf(session.friendUid));
                    NavigationUtil.toIMessageDetail(IMessageListActivity.this, bundle);
                });
            }

            @Override
            public int getItemCount() {
                return mSessions.size();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RetrofitManager.getInstance().getLocalLifeService().getSessions()
                .compose(RxUtil.<List<MessageItem>>data(this))
                .subscribe(new SimpleDisposableObserver<List<MessageItem>>() {
                    @Override
                    public void onNext(List<MessageItem> list) {
                        // Clearing before addAll replaces the rows, so repeated resumes don't
                        // stack duplicates.
                        mSessions.clear();
                        mSessions.addAll(list);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
    }
}
