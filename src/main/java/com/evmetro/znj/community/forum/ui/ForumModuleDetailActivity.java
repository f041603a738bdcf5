/*
 * Shows one forum module: its header and counts, ad banner, top posts and a pager of post lists,
 * plus follow, post and share actions. loadModule runs on every resume and on pull-to-refresh. It
 * fetches the module, which showModule stores in module and draws, and it fetches each tab's posts
 * into the adapter kept for that tab. The follow, post and share actions return early until module
 * is set by a successful load, because they read its fields.
 */
package com.evmetro.znj.community.forum.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.ForumPostAdapter;
import com.evmetro.znj.community.forum.model.ForumModule;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** A forum module: its header, follow, ads, top posts and its posts in tabs (all, recommended). */
public class ForumModuleDetailActivity extends BaseActivity {
    SimpleDraweeView mLogo;
    TextView mTitle;
    TextView mSubjectNum;
    TextView mReplyNum;
    TextView mTodayPostNum;
    SimpleDraweeView mClipView;
    ClipImageSwipeLayout mSwipeLayout;
    LinearLayout mTopPostContainer;
    TabLayout mTabLayout;
    ViewPager mPager;
    View mFollow;
    TextView tvFollow;
    ImageView ivFollow;
    Button postNewBtn;
    PhotoBanner adBanner;
    StickyNestedScrollView mScrollView;
    View mToolbar;
    ImageView mBack;
    ImageView mShareButton;
    View mTitleBottomLine;

    /**
     * Read from KEY_FORUM_ID in parserIntent, 0 when absent; every request here sends it.
     */
    private int forumId;
    /**
     * null until the first module load succeeds; the follow, post and share actions check it.
     */
    private ForumModule module;
    /**
     * One adapter per tab, kept for the activity's life, so a page rebuilt by the pager gets its
     * posts back. The index is also the type sent with the posts request: 0 for the first tab and
     * 1 for the second. The tab names array must therefore have at most two entries.
     */
    private final ForumPostAdapter[] tabAdapters = {new ForumPostAdapter(), new ForumPostAdapter()};

    @Override
    protected void parserIntent() {
        forumId = getIntent().getIntExtra(Constants.IntentKey.KEY_FORUM_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_module_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] tabs = getResources().getStringArray(R.array.forum_module_tabs);
        // Each page is a RecyclerView built on demand and returned as the page key itself, which
        // is why isViewFromObject compares by identity.
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView list = new RecyclerView(mContext);
                list.setLayoutManager(new LinearLayoutManager(mContext));
                list.setAdapter(tabAdapters[position]);
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mTabLayout.setupWithViewPager(mPager);
        // Pull-to-refresh reruns the same loads as onResume.
        mSwipeLayout.setOnRefreshListener(this::loadModule);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadModule();
    }

    private void loadModule() {
        RetrofitManager.getInstance().getForumService().getModule(forumId)
                .compose(RxUtil.data(this))
                .doFinally(() -> mSwipeLayout.setRefreshing(false))
                .subscribe(new SimpleDisposableObserver<ForumModule>() {
                    @Override
                    public void onNext(ForumModule forumModule) {
                        showModule(forumModule);
                    }
                });
        for (int type = 0; type < tabAdapters.length; type++) {
            // Taken into a local so each callback fills the adapter of the tab it was requested
            // for.
            ForumPostAdapter adapter = tabAdapters[type];
            RetrofitManager.getInstance().getForumService().getPosts(forumId, 0, type, 1)
                    .compose(RxUtil.data())
                    .subscribe(new SimpleDisposableObserver<List<ForumPost>>() {
                        @Override
                        public void onNext(List<ForumPost> posts) {
                            adapter.setPosts(posts);
                        }
                    });
        }
    }

    private void showModule(ForumModule forumModule) {
        module = forumModule;
        mLogo.setImageURI(module.logo);
        mClipView.setImageURI(module.background);
        mTitle.setText(module.name);
        mSubjectNum.setText(getString(R.string.forum_subject_num, module.subjectNum));
        mReplyNum.setText(getString(R.string.forum_reply_num, module.replyNum));
        mTodayPostNum.setText(getString(R.string.forum_today_post_num, module.todayPostNum));
        showFollow();
        // Ad images are listed in ads order, so a banner click at position n opens the link of ad
        // n.
        List<String> images = new ArrayList<>();
        for (ForumModule.Ad ad : module.ads) {
            images.add(ad.img);
        }
        adBanner.setImages(images, position -> NavigationUtil.toHtml5(mContext, module.ads.get(position).link));
        // Cleared first so a reload replaces the top posts instead of appending them again.
        mTopPostContainer.removeAllViews();
        for (ForumPost post : module.topPosts) {
            TextView top = (TextView) getLayoutInflater().inflate(R.layout.item_forum_top_post, mTopPostContainer, false);
            top.setText(post.title);
            top.setOnClickListener(v -> NavigationUtil.toForumDetail(mContext, post.id));
            mTopPostContainer.addView(top);
        }
    }

    private void showFollow() {
        tvFollow.setText(module.followed ? R.string.forum_followed : R.string.forum_follow);
        ivFollow.setSelected(module.followed);
    }

    void sendFocus() {
        // Login is checked before module, so a logged-out user goes to login even before the first
        // load finishes.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(mContext);
            return;
        }
        if (module == null) {
            return;
        }
        // Sends 0 when already followed and 1 otherwise, and flips the local flag only after the
        // call succeeds, so the button updates without a reload.
        RetrofitManager.getInstance().getForumService().follow(forumId, module.followed ? 0 : 1)
                .compose(RxUtil.ok(this))
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        module.followed = !module.followed;
                        showFollow();
                    }
                });
    }

    void postNewForum() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(mContext);
            return;
        }
        if (module == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.IntentKey.KEY_FORUM_ID, forumId);
        bundle.putString(Constants.IntentKey.KEY_FORUM_NAME, module.name);
        // PostNewForumActivity reads this type to choose its form: 1 opens the rich editor, other
        // values the plain form.
        bundle.putInt(Constants.IntentKey.KEY_POST_FORUM_TYPE, module.postType);
        NavigationUtil.toPostNewForum(mContext, bundle);
    }

    void onBackClicked() {
        finish();
    }

    void share() {
        if (module == null) {
            return;
        }
        ShareUtil.getInstance().showShareDialog(this, module.name, getString(R.string.forum_share_text, module.name),
                module.shareUrl, module.logo);
    }
}
