/*
 * Shows the newest discussion posts about a goods item and routes to the full discussion list or
 * to the post editor. Call setGoods first. It fills the shared bundle with the item's id, name and
 * image, which both the "more" tap and onPublishClick pass on. It then requests the posts and,
 * when they arrive, fills the list and switches between the empty view and the publish container
 * with its "more" link. Before setGoods the bundle holds no goods keys, so a tap would pass an
 * empty bundle.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The users' discussions of the goods item, and the button to publish one. */
public class DiscussLayout extends LinearLayout {
    TextImageView mMore;
    LinearListView mLinearListView;
    AwesomeTextView mPublishButton;
    LinearLayout mEmptyView;
    LinearLayout mPublishContainer;
    /**
     * One bundle serves for the whole life of the view; each setGoods call overwrites the same
     * three keys in place.
     */
    private final Bundle mGoodsBundle = new Bundle();

    public DiscussLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_discuss, this, true);
        ButterKnife.bind(this);
        // The lambda reads the bundle when tapped, not when built, so it sees whatever setGoods
        // stored last.
        mMore.setOnClickListener(v -> NavigationUtil.toGoodsAllDiscuss(getContext(), mGoodsBundle));
    }

    public void setGoods(GoodsItem goods) {
        mGoodsBundle.putInt(Constants.IntentKey.KEY_GOODS_ID, goods.id);
        mGoodsBundle.putString(Constants.IntentKey.KEY_GOODS_NAME, goods.name);
        mGoodsBundle.putString(Constants.IntentKey.KEY_GOODS_IMG, goods.img);
        RetrofitManager.getInstance().getForumService().getPosts(0, goods.id, 0, 1)
                .compose(RxUtil.<List<ForumPost>>data())
                .subscribe(new SimpleDisposableObserver<List<ForumPost>>() {
                    @Override
                    public void onNext(List<ForumPost> list) {
                        List<String> rows = new ArrayList<>();
                        for (ForumPost post : list) {
                            // Each row joins nickname and title with a full-width colon; for
                            // example, nickname "Ann" and title "Nice" give "Ann：Nice".
                            rows.add(post.nickName + "：" + post.title);
                        }
                        mLinearListView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_goods_comment, rows));
                        // An empty list shows only the empty view. A non-empty list hides it and
                        // shows the publish container and the "more" link, so the two states never
                        // show together.
                        mEmptyView.setVisibility(list.isEmpty() ? VISIBLE : GONE);
                        mPublishContainer.setVisibility(list.isEmpty() ? GONE : VISIBLE);
                        mMore.setVisibility(list.isEmpty() ? GONE : VISIBLE);
                    }
                });
    }

    /**
     * Opens the post editor with the goods bundle only when the login check returns false; when it
     * returns true, nothing more happens here.
     */
    void onPublishClick() {
        if (!NavigationUtil.toLoginIfLoggedOut(getContext())) {
            NavigationUtil.toPostNewForum(getContext(), mGoodsBundle);
        }
    }
}
