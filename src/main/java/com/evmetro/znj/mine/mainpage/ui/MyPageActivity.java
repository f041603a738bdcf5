/*
 * Shows a user's page and handles actions on it. parserIntent takes the user id from the intent,
 * falling back to the logged-in user. onCreate switches between own-page and other-user controls,
 * wires the photo wall, the one-page community pager, pull-to-refresh and the scroll-driven
 * toolbar fade, then loads the page. loadPage fetches the page data, and showPage fills the views
 * and keeps it in mInfo. Motto, follow and shield changes go through request, which reloads the
 * page on success, so the screen shows the server's state.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.mainpage.MyPageInfo;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.lucasr.twowayview.widget.TwoWayView;

import java.util.List;

import io.reactivex.Observable;

/** A user's page (the user's own without a uid): profile, tags, photo wall, follows, posts and replies. */
public class MyPageActivity extends BaseActivity {
    SimpleDraweeView mAvatar;
    TextView mNickName;
    TextView mUserLevel;
    TextView mFollowCount;
    TextView mFansCount;
    TextView mMotto;
    View mPhotoWallBox;
    TextView mPhotoWallImageCount;
    ExpandLayout mExpandLayout;
    View mToEditUserInfo;
    FlowLayout mTagsContainer;
    TextView mAllTags;
    ClipImageView mCover;
    TwoWayView mPhotoWallRecycler;
    View mToolbar;
    ImageView mBack;
    FrameLayout mShieldUser;
    AwesomeTextView mShieldUserText;
    AwesomeTextView mCancelShieldUser;
    StickyNestedScrollView mScrollView;
    View mTitleBottomLine;
    ViewPager mViewPager;
    TextView mTitle;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout mFollowBox;
    TextView mFollowButton;
    TextView mTalkButton;
    View mStatusHolder;
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    /**
     * Whose page is shown; it is sent with the page, follow-list, follow and shield requests.
     */
    private int mUid;
    /**
     * Last page data shown. It is null until the first load succeeds, which is why the motto and
     * follow actions check it.
     */
    private MyPageInfo mInfo;
    private final ListAdapter<String> mPhotoAdapter = new ListAdapter<>(R.layout.item_photo_wall, (view, item, position) ->
            ((SimpleDraweeView) view).setImageURI(item));

    @Override
    protected void parserIntent() {
        // Without KEY_USER_ID the logged-in user's own page opens.
        mUid = getIntent().getIntExtra(Constants.IntentKey.KEY_USER_ID, LoginManager.getUid());
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The own page shows the edit entry and hides the follow box and the shield control;
        // another user's page does the reverse.
        boolean self = mUid == LoginManager.getUid();
        mToEditUserInfo.setVisibility(self ? View.VISIBLE : View.GONE);
        mFollowBox.setVisibility(self ? View.GONE : View.VISIBLE);
        mShieldUser.setVisibility(self ? View.GONE : View.VISIBLE);
        mPhotoWallRecycler.setAdapter(mPhotoAdapter);
        // The pager has a single page, a new MyPageCommunityFragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new MyPageCommunityFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // Pull-to-refresh reloads. loadPage's doFinally clears the spinner whether the load
        // succeeds or fails.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadPage);
        // The cast picks NestedScrollView's listener type; View has a setter taking a same-shaped
        // listener, so the bare lambda would be ambiguous.
        mScrollView.setOnScrollChangeListener((StickyNestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // The fraction is the scroll over the distance the cover reaches below the toolbar,
            // capped at 1. For example, a 600 px cover under a 150 px toolbar at y 225 gives 0.5.
            // Math.max(1, …) avoids dividing by zero when the cover is no taller than the toolbar.
            float fraction = Math.min(1f, y / (float) Math.max(1, mCover.getHeight() - mToolbar.getHeight()));
            ArgbEvaluator evaluator = new ArgbEvaluator();
            mToolbar.setBackgroundColor((int) evaluator.evaluate(fraction, mToolBarStartColor, mToolBarEndColor));
            mBack.setColorFilter((int) evaluator.evaluate(fraction, mBackStartColor, mBackEndColor));
            mTitleBottomLine.setBackgroundColor((int) evaluator.evaluate(fraction, mBottomLineTintStartColor, mBottomLineTintEndColor));
            // The title fades in with the same fraction and is fully shown once the cover has
            // scrolled under the toolbar.
            mTitle.setAlpha(fraction);
        });
        loadPage();
    }

    private void loadPage() {
        RetrofitManager.getInstance().getUserService().getMyPageInfo(mUid)
                .compose(RxUtil.<MyPageInfo>data())
                .doFinally(() -> mSwipeRefreshLayout.setRefreshing(false))
                .subscribe(this::showPage, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    /**
     * Replaces all shown data in one pass. Photos and tags are read without null checks, so the
     * page data must carry both lists.
     */
    private void showPage(MyPageInfo info) {
        mInfo = info;
        mAvatar.setImageURI(info.headImg);
        mNickName.setText(info.nickName);
        mTitle.setText(info.nickName);
        mUserLevel.setText(getString(R.string.mine_level, info.level));
        mFollowCount.setText(getString(R.string.mine_follow_count, info.followNum));
        mFansCount.setText(getString(R.string.mine_fans_count, info.fansNum));
        mMotto.setText(info.motto);
        mPhotoWallBox.setVisibility(info.photos.isEmpty() ? View.GONE : View.VISIBLE);
        mPhotoWallImageCount.setText(getString(R.string.mine_photo_count, info.photos.size()));
        mPhotoAdapter.setData(info.photos);
        // Old tag views are removed first, so a reload does not append duplicates.
        mTagsContainer.removeAllViews();
        for (String tag : info.tags) {
            TextView tagView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_my_page_tag, mTagsContainer, false);
            tagView.setText(tag);
            mTagsContainer.addView(tagView);
        }
        // A followed value of 1 means the viewer follows this user; the button then offers
        // unfollow, and doOrUndoFollow sends 0.
        mFollowButton.setText(info.followed == 1 ? R.string.mine_unfollow : R.string.mine_follow);
        // Exactly one of the shield and cancel-shield texts shows, chosen by whether shielded is
        // 1.
        mShieldUserText.setVisibility(info.shielded == 1 ? View.GONE : View.VISIBLE);
        mCancelShieldUser.setVisibility(info.shielded == 1 ? View.VISIBLE : View.GONE);
    }

    void onBackClicked() {
        finish();
    }

    void toFollow() {
        showUsers("follow", R.string.mine_follow_list);
    }

    void toFans() {
        showUsers("fans", R.string.mine_fans_list);
    }

    /** The user's follows or fans; a tap opens that user's page. */
    private void showUsers(String type, int title) {
        RetrofitManager.getInstance().getUserService().getFollowUsers(mUid, type)
                .compose(RxUtil.<List<MyPageInfo>>data(this))
                .subscribe(users -> {
                    // Names are listed in the server's order, so the tapped index picks the
                    // matching user's uid for the page opened next.
                    String[] names = new String[users.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = users.get(i).nickName;
                    }
                    new AlertDialog.Builder(this).setTitle(title).setItems(names, (dialog, which) ->
                            startActivity(new Intent(this, MyPageActivity.class)
                                    .putExtra(Constants.IntentKey.KEY_USER_ID, users.get(which).uid))).show();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    void to_edit() {
        EditText motto = new EditText(this);
        motto.setId(R.id.my_page_motto_edit);
        // Before any page has loaded, the editor starts empty.
        motto.setText(mInfo == null ? "" : mInfo.motto);
        // Saving sends the trimmed text, and request then reloads so the new motto shows.
        new AlertDialog.Builder(this).setTitle(R.string.mine_edit_motto).setView(motto)
                .setPositiveButton(R.string.mine_save, (dialog, which) -> request(
                        RetrofitManager.getInstance().getUserService().editMotto(motto.getText().toString().trim())))
                .setNegativeButton(R.string.mine_cancel, null).show();
    }

    void toggle() {
        // The label is read after toggling, so it names what the next tap will do.
        mExpandLayout.toggleExpand();
        mAllTags.setText(mExpandLayout.isExpand() ? R.string.mine_tags_fold : R.string.mine_tags_all);
    }

    void shieldUser() {
        // 1 shields and cancelShieldUser's 0 lifts it; either way request reloads, so the two
        // texts swap.
        request(RetrofitManager.getInstance().getUserService().shield(mUid, 1));
    }

    void cancelShieldUser() {
        request(RetrofitManager.getInstance().getUserService().shield(mUid, 0));
    }

    void doOrUndoFollow() {
        // Sends 0 to unfollow when the loaded page says followed is 1, and 1 otherwise. With no
        // page loaded yet it follows.
        request(RetrofitManager.getInstance().getUserService().follow(mUid, mInfo != null && mInfo.followed == 1 ? 0 : 1));
    }

    void talkWithFriend() {
        Bundle bundle = new Bundle();
        // The chat screen takes the friend id as a string under KEY_FRIEND_UID.
        bundle.putString(Constants.IntentKey.KEY_FRIEND_UID, String.valueOf(mUid));
        NavigationUtil.toIMessageDetail(this, bundle);
    }

    private void request(Observable<JsonCallback<Object>> observable) {
        // Shared by every write action. On success the page reloads from the server instead of
        // patching views locally; a failure only toasts its message.
        observable.compose(RxUtil.ok(this))
                .subscribe(ok -> loadPage(), e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
