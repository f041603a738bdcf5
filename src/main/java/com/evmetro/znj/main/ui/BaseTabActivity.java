/*
 * Hosts five tab fragments under a bottom bar and shows one at a time in R.id.main_content_frame.
 * onCreate builds every fragment up front, then registers a tab listener that sends each selection
 * to switchFragment. switchFragment looks fragments up by their tag in TAGS, hides the other tabs,
 * and shows or first adds the chosen one. Intent extras pick the starting tab and carry a forum id
 * and a news category, and onResume hands a pending category to the news fragment until it accepts
 * it.
 */
package com.evmetro.znj.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.evmetro.lib.utils.TranslucentBarUtils;
import com.evmetro.lib.widget.bottombar.BottomBar;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.ui.fragment.CommunityFragment;
import com.evmetro.znj.main.ui.fragment.LocalLifeFragment;
import com.evmetro.znj.main.ui.fragment.NewsFragment;
import com.evmetro.znj.main.ui.fragment.UserInfoFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.ZjfmFragment;
import com.orhanobut.logger.Logger;

public abstract class BaseTabActivity extends BaseActivity{
    private static final int TAB_ITEMS = 5;
    /**
     * Matched to fragments by index in switchFragment, so the Constants tab indices used in init
     * must run 0 to 4 in this same order.
     */
    private static final String[] TAGS = {"ZjfmFragment","CommunityFragment","NewsFragment","LocalLifeFragment","UserInfoFragment"};
    private static final int DEFAULT_INDEX = Constants.TAB_INDEX_LOCALLIFE;

    private int curPosition;

    BottomBar mBottomBar;

    protected ZjfmFragment mBroadcastFragment;
    protected LocalLifeFragment mLocalLifeFragment;

    public String categoryId;
    /**
     * -1 stands for no forum, both initially and whenever an intent lacks the extra.
     */
    public int forumId = -1;

    protected BaseFragment[] fragments = new BaseFragment[TAB_ITEMS];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both calls dereference mBottomBar, and bindBottomBarListener reads curPosition, so these
        // must already be set when super.onCreate returns.
        init();
        bindBottomBarListener();

        forumId = getIntent().getIntExtra(Constants.IntentKey.KEY_FORUM_ID,-1);
        categoryId = getIntent().getStringExtra(Constants.IntentKey.KEY_CATEGORY_ID);
    }

    @Override
    public void onUserInteraction() {
        int position = mBottomBar.getCurrentTabPosition();
        //生活和我的页面过滤
        if (position != Constants.TAB_INDEX_LOCALLIFE
                && position != Constants.TAB_INDEX_MINE){
            super.onUserInteraction();
        }
    }

    @Override
    protected void parserIntent() {
        // Falls back to the local life tab when the intent names no position.
        curPosition = getIntent().getIntExtra(Constants.IntentKey.KEY_MAIN_FRAGMENT_POS,DEFAULT_INDEX);
    }

    private void bindBottomBarListener() {
        mBottomBar.setDefaultTabPosition(curPosition);
        mBottomBar.setOnTabSelectListener(new BottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                Logger.d("position =%d",position);
                switchFragment(position);
            }
        });
    }

    private void init() {

        fragments[Constants.TAB_INDEX_FM] = mBroadcastFragment = new ZjfmFragment();
        fragments[Constants.TAB_INDEX_COMMUNITY] = CommunityFragment.newInstance();
        fragments[Constants.TAB_INDEX_NEWS] = NewsFragment.newInstance();
        fragments[Constants.TAB_INDEX_LOCALLIFE] = mLocalLifeFragment = LocalLifeFragment.newInstance();
        fragments[Constants.TAB_INDEX_MINE] = UserInfoFragment.newInstance();
        TranslucentBarUtils.setStatusBarTransparent(getWindow(),false,false); //初始化设置状态栏为透明；
    }

    protected void switchFragment(int pos){

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides every other added tab in the same transaction as the show or add below, so the
        // switch commits as one step; e.g. pos 3 hides tags 0, 1, 2 and 4 if present.
        for (int i = 0; i < fragments.length; i++) {
            if (pos != i) {
                Fragment fragment = fragmentManager.findFragmentByTag(TAGS[i]);
                if (fragment != null && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        // pos must lie in 0..4 or TAGS[pos] throws.
        Fragment fragment = fragmentManager.findFragmentByTag(TAGS[pos]);
        if (fragment != null && fragment.isAdded()){
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // at the cost of it not being restored.
            transaction.show(fragment).commitAllowingStateLoss();
        }

        // On the first visit to a tab, the instance built in init is added under its tag, so later
        // switches find it by tag instead of adding it again.
        if (fragment == null) {
            transaction.add(R.id.main_content_frame, fragments[pos],TAGS[pos]).commitAllowingStateLoss();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null){
            int position = intent.getIntExtra(Constants.IntentKey.KEY_MAIN_FRAGMENT_POS,DEFAULT_INDEX);
            if (mBottomBar.getCurrentTabPosition() != position) {
                mBottomBar.setDefaultTabPosition(position);
            }
            // Overwritten on every new intent, so a missing extra resets them to -1 and null.
            forumId = intent.getIntExtra(Constants.IntentKey.KEY_FORUM_ID,-1);
            categoryId = intent.getStringExtra(Constants.IntentKey.KEY_CATEGORY_ID);
        }

    }

    public BottomBar getBottomBar(){
        return mBottomBar;
    }


    @Override
    protected void onResume() {
        super.onResume();
        //有待跳转的分类时切换到新闻的对应频道
        if (!TextUtils.isEmpty(categoryId)){
            // The cast holds because init stores a NewsFragment at this index; categoryId is
            // cleared only when jumpToCategory returns true, so a failed jump is retried on the
            // next resume.
            if (((NewsFragment)fragments[Constants.TAB_INDEX_NEWS]).jumpToCategory()){
                categoryId = null;
            }
        }
    }

}
