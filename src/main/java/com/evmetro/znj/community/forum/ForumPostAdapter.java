/*
 * Lists posts in a RecyclerView. setPosts replaces the whole list, and each row shows the title
 * plus one info line built from the author name, date and reply count. Tapping a row opens that
 * post's detail screen by id.
 */
package com.evmetro.znj.community.forum;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/** A list of posts: title, author, date and reply count; a tap opens the post. */
public class ForumPostAdapter extends RecyclerView.Adapter<ForumPostAdapter.Holder> {
    private final List<ForumPost> posts = new ArrayList<>();

    /**
     * Replaces rather than appends, so the caller must pass every post to show.
     */
    public void setPosts(List<ForumPost> list) {
        posts.clear();
        posts.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forum_post, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ForumPost post = posts.get(position);
        holder.title.setText(post.title);
        // Anonymous posts get the same anonymous label as on the post page, through
        // ForumDetailAdapter.author.
        holder.info.setText(holder.itemView.getContext().getString(R.string.forum_post_info,
                ForumDetailAdapter.author(post.anonymous, post.nickName), post.date, post.replyCount));
        // The lambda captures the post at this position, so a rebound row gets a fresh listener.
        holder.itemView.setOnClickListener(v -> NavigationUtil.toForumDetail(v.getContext(), post.id));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.forum_post_item_title);
            info = itemView.findViewById(R.id.forum_post_item_info);
        }
    }
}
