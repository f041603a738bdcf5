/*
 * Loads the rising auction on every resume. On the first answer only, it installs a two-page
 * adapter: page 0 is the single mInfo fragment and page 1 a DescFragment showing the description.
 * Later answers skip the adapter and go straight to mInfo.show, so the pages are refreshed without
 * being rebuilt. Both fragments read mItem from this activity, which is why it is set before the
 * adapter exists. onResume also resets the message badge and, for a logged-in user, fills it from
 * the unread count.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** A rising auction (KEY_AUCTION_ID): the item and its description as tabs; back, and messages with their count. */
public class AuctionRiseDetailActivity extends BaseActivity {
    BadgeView mesageBadgeView;
    View rightView;
    SlideViewPager mPager;
    TabLayout mTabLayout;
    AuctionItem mItem;
    private int mId;
    /**
     * A single instance, so that load can refresh the same fragment the pager is showing.
     */
    private final AuctionRiseDetailInfoFragment mInfo = new AuctionRiseDetailInfoFragment();

    /** The description tab. */
    public static class DescFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(getContext());
            // The description is read from the activity's mItem when this page's view is created.
            webView.loadDataWithBaseURL(null, ((AuctionRiseDetailActivity) getActivity()).mItem.desc, "text/html", "utf-8", null);
            return webView;
        }
    }

    @Override
    protected void parserIntent() {
        mId = getIntent().getIntExtra(Constants.IntentKey.KEY_AUCTION_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
        // The badge is cleared first so that a logged-out user, or a failed count request, shows
        // no old count.
        mesageBadgeView.setBadgeCount(0);
        if (LoginManager.checkLoginState()) {
            RetrofitManager.getInstance().getLocalLifeService().getUnreadCount()
                    .compose(RxUtil.<Integer>data())
                    .subscribe(new SimpleDisposableObserver<Integer>() {
                        @Override
                        public void onNext(Integer count) {
                            mesageBadgeView.setBadgeCount(count);
                        }
                    });
        }
    }

    void load() {
        RetrofitManager.getInstance().getAuctionService().getAuctionDetail(mId)
                .compose(RxUtil.<AuctionItem>data(this))
                .subscribe(new SimpleDisposableObserver<AuctionItem>() {
                    @Override
                    public void onNext(AuctionItem item) {
                        mItem = item;
                        // mInfo.show runs only on later loads; on the first load the fragment
                        // draws itself in onViewCreated from mItem.
                        if (mPager.getAdapter() != null) {
                            mInfo.show(item);
                            return;
                        }
                        int[] titles = {R.string.auction_rise_tab_info, R.string.auction_rise_tab_desc};
                        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // Position 0 always returns the same mInfo, while page 1 gets a
                                // new DescFragment whenever the pager asks for it.
                                return position == 0 ? mInfo : new DescFragment();
                            }

                            @Override
                            public int getCount() {
                                return titles.length;
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return getString(titles[position]);
                            }
                        });
                        // Linking the tabs to the pager makes the tab titles come from
                        // getPageTitle and lets a tab tap change the page.
                        mTabLayout.setupWithViewPager(mPager);
                    }
                });
    }

    void leftClick() {
        finish();
    }

    void rightClick() {
        NavigationUtil.toIMessageList(this);
    }
}
