/*
 * Runs the post page. It loads the post by id, then its first page of replies, shows both through
 * ForumDetailAdapter, and fetches further pages on pull-up. The reply bar lets the user type text,
 * add emoji and picked images, toggle anonymous and send, and a successful send appends the new
 * reply. Long presses open a popup to copy the text or, for the signed-in author, delete it. The
 * package-private click methods at the end handle the bar's buttons and are not called within this
 * class.
 */
package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.model.ForumComment;
import com.evmetro.znj.community.forum.model.ForumGoods;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.widget.EmojiLayout;
import com.evmetro.znj.community.forum.widget.ForumStausLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** A post with its replies (paged), and the reply bar: text, emoji, images, anonymous. */
public class ForumDetailFragment extends BaseFragment implements ForumDetailAdapter.Listener {
    View bottomLayout;
    LinearLayout relKeybroad;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    BadgeView imgNum;
    LinearLayout addContainer;
    AwesomeTextView btnSend;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;
    View replyMask;
    View goodsInfoBox;
    SimpleDraweeView goodsThumbnail;
    TextImageView goodsName;
    TextImageView intoGoodsDetail;

    private int postId;
    /**
     * Last reply page shown; starts at 1 and changes only when a page load succeeds.
     */
    private int page = 1;
    private boolean anonymous;
    private ForumPost post;
    private ForumDetailAdapter adapter;

    /**
     * Stores the post id in the arguments, which onViewCreated reads back, so the id survives
     * fragment recreation.
     */
    public static ForumDetailFragment newInstance(int postId) {
        Bundle args = new Bundle();
        args.putInt(Constants.IntentKey.KEY_FORUM_POST_ID, postId);
        ForumDetailFragment fragment = new ForumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        postId = getArguments().getInt(Constants.IntentKey.KEY_FORUM_POST_ID);
        adapter = new ForumDetailAdapter(this);
        RecyclerView list = refreshView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // BOTH enables pull-down, which reloads everything, and pull-up, which fetches the next
        // page.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadPost();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Asks for the page after the last accepted one.
                loadComments(page + 1);
            }
        });
        populateImgLayout.setListener(new PopulateImgLayout.Listener() {
            @Override
            public void onAddClick() {
                // The picked image comes back in onActivityResult under REQUEST_CODE_1.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.REQUEST_CODE_1);
            }

            @Override
            public void onCountChanged(int count) {
                imgNum.setBadgeCount(count);
            }
        });
        // The emoji panel is attached to the reply field and placed in its container, which
        // togglePanel shows or hides.
        EmojiLayout emoji = new EmojiLayout(getContext(), null);
        emoji.attach(etReply);
        emojiContainer.addView(emoji);
        loadPost();
    }

    /**
     * Reloads the post and, on success, reloads replies from page 1, so a pull-down resets paging.
     * On failure the refresh indicator is stopped here, because loadComments, which would
     * otherwise stop it, never runs.
     */
    private void loadPost() {
        RetrofitManager.getInstance().getForumService().getPost(postId)
                .compose(RxUtil.data())
                .subscribe(new SimpleDisposableObserver<ForumPost>() {
                    @Override
                    public void onNext(ForumPost forumPost) {
                        post = forumPost;
                        adapter.setPost(post);
                        showGoods(post.goods);
                        loadComments(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshView.onRefreshComplete();
                    }
                });
    }

    /**
     * Fetches one page of replies; doFinally stops the refresh indicator on success and on failure
     * alike.
     */
    private void loadComments(int toPage) {
        RetrofitManager.getInstance().getForumService().getComments(postId, toPage)
                .compose(RxUtil.data())
                .doFinally(() -> refreshView.onRefreshComplete())
                .subscribe(new SimpleDisposableObserver<List<ForumComment>>() {
                    @Override
                    public void onNext(List<ForumComment> comments) {
                        // Page 1 is always accepted, even when empty, so a post with no replies
                        // resets paging. A later page is recorded only if it returned replies: an
                        // empty page 3 leaves page at 2, and the next pull-up asks for 3 again.
                        if (toPage == 1 || !comments.isEmpty()) {
                            page = toPage;
                        }
                        adapter.setComments(comments, toPage > 1);
                    }
                });
    }

    private void showGoods(ForumGoods goods) {
        goodsInfoBox.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            goodsThumbnail.setImageURI(goods.img);
            goodsName.setText(goods.name);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only an OK result that carries a content URI, whose string form goes to the
        // image layout.
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            populateImgLayout.addImage(data.getData().toString());
        }
    }

    @Override
    public void onLongClick(View anchor, ForumPost post, ForumComment comment) {
        // The user owns the item only when signed in and their uid equals the author uid of the
        // reply, or of the post when comment is null; isShow(own) receives this result.
        boolean own = LoginManager.checkLoginState() && LoginManager.getUid() == (comment == null ? post.uid : comment.uid);
        ForumStausLayout popup = new ForumStausLayout(getContext(), new ForumStausLayout.Listener() {
            @Override
            public void leftListener() {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the reply text, or the post text when the press was on the post.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, comment == null ? post.content : comment.content));
                ToastUtil.showShortToast(R.string.forum_copied);
            }

            @Override
            public void midListener() {
                delete(comment);
            }
        });
        popup.isShow(own);
        popup.showAbove(anchor);
    }

    /**
     * Deletes the post when comment is null, otherwise the reply. After a post is deleted the
     * screen closes; after a reply is deleted it leaves the list and the count drops by one.
     */
    private void delete(ForumComment comment) {
        (comment == null ? RetrofitManager.getInstance().getForumService().deletePost(post.id)
                : RetrofitManager.getInstance().getForumService().deleteComment(comment.id))
                .compose(RxUtil.ok())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        ToastUtil.showShortToast(R.string.forum_deleted);
                        if (comment == null) {
                            getActivity().finish();
                        } else {
                            adapter.removeComment(comment);
                        }
                    }
                });
    }

    @Override
    public void onBuy(ForumGoods goods) {
        toProductDetail(goods);
    }

    /**
     * Opens the product page with the goods id in a bundle; goods must not be null.
     */
    private void toProductDetail(ForumGoods goods) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.IntentKey.KEY_GOODS_ID, goods.id);
        NavigationUtil.toProductDetail(getContext(), bundle);
    }

    private void hidePanels() {
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        imgContainer.setVisibility(View.GONE);
    }

    /**
     * The field gets focus before showSoftInput so the keyboard has a focused target. The mask
     * over the list shows while the keyboard is up and hides with it.
     */
    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            etReply.setFocusableInTouchMode(true);
            etReply.requestFocus();
            imm.showSoftInput(etReply, 0);
        } else {
            imm.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
        }
        replyMask.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the panel if it was hidden and closes it if it was shown. The state is read before
     * hidePanels hides every panel, so tapping image while emoji is open switches to the image
     * panel. The keyboard is always closed first.
     */
    private void togglePanel(View panel) {
        boolean show = panel.getVisibility() != View.VISIBLE;
        hidePanels();
        showKeyboard(false);
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        // Sets the mask again because showKeyboard(false) has just hidden it.
        replyMask.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void clickEt() {
        hidePanels();
        showKeyboard(true);
    }

    /**
     * Needs text or at least one image. That check runs before the login check, so an empty reply
     * never leads to the login screen.
     */
    void sendMsg() {
        String content = etReply.getText().toString().trim();
        List<String> images = populateImgLayout.getImages();
        if (TextUtils.isEmpty(content) && images.isEmpty()) {
            ToastUtil.showShortToast(R.string.forum_reply_empty);
            return;
        }
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getContext());
            return;
        }
        // Images go as one comma-separated string, so two URIs become "u1,u2", and anonymous is
        // sent as 1 or 0.
        RetrofitManager.getInstance().getForumService()
                .addComment(postId, content, TextUtils.join(",", images), anonymous ? 1 : 0)
                .compose(RxUtil.data())
                .subscribe(new SimpleDisposableObserver<ForumComment>() {
                    @Override
                    public void onNext(ForumComment comment) {
                        // On success the bar is reset, the reply is appended, and the list scrolls
                        // to the last row, which holds the new reply.
                        etReply.setText("");
                        populateImgLayout.clear();
                        hidePanels();
                        showKeyboard(false);
                        adapter.addComment(comment);
                        refreshView.getRefreshableView().scrollToPosition(adapter.getItemCount() - 1);
                    }
                });
    }

    void imgOnClick() {
        togglePanel(imgContainer);
    }

    void anonyOnClick() {
        anonymous = !anonymous;
        anonyIcon.setSelected(anonymous);
        anonyTv.setText(anonymous ? R.string.forum_anonymous_on : R.string.forum_anonymous_off);
    }

    void keybroadOnClick() {
        hidePanels();
        showKeyboard(false);
    }

    void intoGoodsDetail() {
        toProductDetail(post.goods);
    }

    void addOnClick() {
        togglePanel(addContainer);
    }

    void emojiOnClick() {
        togglePanel(emojiContainer);
    }
}
