/*
 * Feeds a RecyclerView with one header row for the post followed by one row per loaded reply. The
 * fragment fills the post and reply list through setPost and setComments and edits them through
 * addComment and removeComment, and each of these calls notifyDataSetChanged. Position 0 is always
 * the header and position n maps to comments.get(n - 1). Long presses and the buy action are
 * handed back through Listener, so the adapter sends no network requests itself.
 */
package com.evmetro.znj.community.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.community.forum.model.ForumComment;
import com.evmetro.znj.community.forum.model.ForumGoods;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** A post's page: the post itself as the header, then its replies. */
public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMMENT = 1;

    public interface Listener {
        /** A long press on the post (comment null) or on a reply. */
        void onLongClick(View anchor, ForumPost post, ForumComment comment);

        /**
         * Called from the header's buy action with the post's goods.
         */
        void onBuy(ForumGoods goods);
    }

    private final Listener listener;
    /**
     * Null until setPost; while it is null the list shows no rows, not even replies already held.
     */
    private ForumPost post;
    private final List<ForumComment> comments = new ArrayList<>();

    public ForumDetailAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Gives the display name for a post or reply: the localized anonymous label when anonymous is
     * true, otherwise nickName as given. ForumPostAdapter uses it too.
     */
    static String author(boolean anonymous, String nickName) {
        return anonymous ? ZNJApplication.getInstance().getString(R.string.forum_anonymous_user) : nickName;
    }

    public void setPost(ForumPost post) {
        this.post = post;
        notifyDataSetChanged();
    }

    /**
     * With append false the list is replaced, as for page 1; with append true the new page goes
     * after the existing replies. An empty list with append true changes nothing but still rebinds
     * every row.
     */
    public void setComments(List<ForumComment> list, boolean append) {
        if (!append) {
            comments.clear();
        }
        comments.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Also raises the post's reply count so the header's count matches without a reload; post must
     * already be set, since it is dereferenced.
     */
    public void addComment(ForumComment comment) {
        comments.add(comment);
        post.replyCount++;
        notifyDataSetChanged();
    }

    /**
     * Removes the reply by equals and lowers the post's reply count by one; like addComment, it
     * needs post to be set.
     */
    public void removeComment(ForumComment comment) {
        comments.remove(comment);
        post.replyCount--;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_COMMENT;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 5 replies give 6 rows, and no post gives 0 even when
        // replies are held.
        return post == null ? 0 : comments.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_forum_detail_header, parent, false));
        }
        return new CommentViewHolder(inflater.inflate(R.layout.item_forum_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by the view type, decides the binding. Reply rows shift by one
        // to skip the header, so position 3 binds comments.get(2).
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
        } else {
            ((CommentViewHolder) holder).bind(comments.get(position - 1));
        }
    }

    /**
     * Rebuilds a row of square thumbnails from a comma-separated URL string, so "a,b" gives two
     * images, and an empty or null string leaves the container empty. Clearing first matters
     * because recycled rows still hold their old images.
     */
    static void showImages(LinearLayout container, String imgs) {
        container.removeAllViews();
        if (TextUtils.isEmpty(imgs)) {
            return;
        }
        Context context = container.getContext();
        for (String img : imgs.split(",")) {
            SimpleDraweeView image = new SimpleDraweeView(context, null);
            image.setBackgroundResource(R.drawable.populate_img_cell);
            image.setImageURI(img);
            // Each thumbnail is a square whose side comes from the populate_img_size dimension.
            int size = context.getResources().getDimensionPixelSize(R.dimen.populate_img_size);
            container.addView(image, new LinearLayout.LayoutParams(size, size));
        }
    }

    /**
     * The constructor passes the holder to ButterKnife.bind, and bind() reads the adapter's
     * current post and reply list each time it runs.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView forumLogo;
        TextImageView forumInfo;
        TextView ivRecommend;
        MyImageView userIcon;
        TextView userName;
        AwesomeTextView userLevel;
        ImageView ivHost;
        TextView tvDate;
        TextImageView tvRecommend;
        TextImageView tvViewCount;
        LinearLayout imgContainer;
        LinearLayout otherContainer;
        TextView forumTitle;
        TextView forumContent;
        FrameLayout mFrameLayout;
        RelativeLayout videoContainer;
        SimpleDraweeView videoBg;
        ImageView playBtn;
        TextImageView limitVis;
        TextView assessCount;
        TextImageView tvSort;
        LinearLayout ll_forum_card_hide;
        TextView tv_forum_card_hide_title;
        LinearLayout ll_forum_card_hide_content;
        TextView tv_forum_card_hide_content;
        TextView arrowRightView;
        MyReward myReward;
        View goodsInfoBox;
        SimpleDraweeView goodsThumbnail;
        TextView goodsTitle;
        TextView goodsSubTitle;
        TextView goodsPrice;
        TextView goodsOriginalPrice;
        View intoBuyView;
        ImageView goodsImgFlag;
        TextImageView noData;
        RelativeLayout container;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            Context context = itemView.getContext();
            forumLogo.setImageURI(post.forumLogo);
            forumInfo.setText(post.forumName);
            ivRecommend.setVisibility(post.top ? View.VISIBLE : View.GONE);
            tvRecommend.setVisibility(post.recommend ? View.VISIBLE : View.GONE);
            userName.setText(author(post.anonymous, post.nickName));
            userLevel.setText(context.getString(R.string.forum_user_level, post.level));
            tvDate.setText(post.date);
            tvViewCount.setText(context.getString(R.string.forum_view_count, post.viewCount));
            forumTitle.setText(post.title);
            // The title takes topColor only for a pinned post with a non-empty colour string. That
            // string must be in a form Color.parseColor accepts, such as "#FF0000"; otherwise the
            // title uses the dark text colour.
            forumTitle.setTextColor(post.top && !TextUtils.isEmpty(post.topColor) ? Color.parseColor(post.topColor)
                    : context.getResources().getColor(R.color.text_dark));
            forumContent.setText(post.content);
            myReward.setOnClickListener(v -> NavigationUtil.toReward(context, post.uid, post.nickName, null, post.title));
            // A long press on the content reports the post with a null comment, which marks it as
            // the post rather than a reply.
            forumContent.setOnLongClickListener(v -> {
                listener.onLongClick(v, post, null);
                return true;
            });
            showImages(imgContainer, post.imgs);
            // The video block shows only when the post has a video URL; playVideo hands that URL
            // to a chooser.
            videoContainer.setVisibility(TextUtils.isEmpty(post.video) ? View.GONE : View.VISIBLE);
            videoBg.setImageURI(post.videoImg);
            ForumGoods goods = post.goods;
            goodsInfoBox.setVisibility(goods == null ? View.GONE : View.VISIBLE);
            if (goods != null) {
                goodsThumbnail.setImageURI(goods.img);
                goodsTitle.setText(goods.name);
                // Prices are formatted only when present; a null price shows as empty text.
                goodsPrice.setText(goods.price == null ? "" : context.getString(R.string.forum_goods_price, goods.price));
                goodsOriginalPrice.setText(goods.originalPrice == null ? "" : context.getString(R.string.forum_goods_price, goods.originalPrice));
            }
            assessCount.setText(context.getString(R.string.forum_assess_count, post.replyCount));
            // The empty-replies hint depends on the reply list, so the header must rebind after
            // reply changes, which notifyDataSetChanged in each setter ensures.
            noData.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        }

        void playVideo() {
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(post.video), "video/*");
            itemView.getContext().startActivity(Intent.createChooser(intent, null));
        }

        void goToModuleDetail() {
            NavigationUtil.toForumModuleDetail(itemView.getContext(), post.forumId);
        }

        void intoBuy() {
            listener.onBuy(post.goods);
        }
    }

    /**
     * Reply rows look up their views on every bind instead of caching them.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        CommentViewHolder(View itemView) {
            super(itemView);
        }

        void bind(ForumComment comment) {
            ((TextView) itemView.findViewById(R.id.forum_comment_name)).setText(author(comment.anonymous, comment.nickName));
            ((TextView) itemView.findViewById(R.id.forum_comment_floor)).setText(
                    itemView.getContext().getString(R.string.forum_comment_floor, comment.floor, comment.date));
            TextView content = itemView.findViewById(R.id.forum_comment_content);
            content.setText(comment.content);
            showImages(itemView.findViewById(R.id.forum_comment_images), comment.imgs);
            // The long press covers the whole row, but the popup is anchored to the reply's text
            // view.
            itemView.setOnLongClickListener(v -> {
                listener.onLongClick(content, post, comment);
                return true;
            });
        }
    }
}
