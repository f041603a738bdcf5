/*
 * Shows one album, identified by the albumId extra that start puts in the intent. onCreate
 * requests the album detail with a loading dialog. When the detail arrives, it stores the album,
 * fills the title, description, header picture and collect label, and sets up a one-tab pager of
 * episodes. collection first sends a logged-out user to login. Both collection and share then act
 * on the stored album, so they do nothing until it has loaded. A successful collect request flips
 * the local flag and refreshes the label.
 */
package com.evmetro.znj.zjfm.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjChoiceAlbumDetailItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ZjToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

/** A choice album: its info, collect and share, and its episodes. */
public class ZjAlbumActivity extends BaseZJActivity {
    TabLayout mTab;
    ViewPager mVp;
    AppBarLayout mAppBarLayout;
    ZjToolbar mZjToolbar;
    ConstraintLayout mConstraintLayout;
    TextView collectStatus;
    SimpleDraweeView headView;
    View view_bg;
    private String albumId;
    private ZjChoiceAlbumDetailItem album;

    public static void start(Context context, String albumId) {
        context.startActivity(new Intent(context, ZjAlbumActivity.class).putExtra("albumId", albumId));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_album);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read before any request that uses it; it is null when the activity was started
        // without the extra.
        albumId = getIntent().getStringExtra("albumId");
        mZjToolbar.setBackListener(v -> finish());
        // addSubscribe ties the request to the screen, so it is disposed if the screen is
        // destroyed before the detail arrives.
        addSubscribe(ZJApi.data(ZJApi.service().getAlbumDetail(ZJApi.session(), ZJApi.params("albumId", albumId)))
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<ZjChoiceAlbumDetailItem>(this) {
                    @Override
                    public void onNext(ZjChoiceAlbumDetailItem item) {
                        album = item;
                        mZjToolbar.setTitle(item.getAlbumName());
                        ((TextView) findViewById(R.id.tv_album_desc)).setText(item.getAlbumDesc());
                        Util.loadImage(item.getAlbumImgUrl(), headView, 2, 10);
                        showCollect();
                        // The pager adapter is created only once the detail is known, because its
                        // one page needs the album's type.
                        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // With a count of 1, this is only ever asked for position 0, the
                                // episode list built from albumId and the type the detail
                                // reported.
                                return ZjAlbumEpisodeFragment.newInstance(albumId, item.getAlbumType());
                            }

                            @Override
                            public int getCount() {
                                return 1;
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return "选集";
                            }
                        });
                        mTab.setupWithViewPager(mVp);
                    }
                }));
    }

    private void showCollect() {
        // Only "Y" counts as collected; any other value, null included, shows the plain "collect"
        // label.
        collectStatus.setSelected("Y".equals(album.getIsCollect()));
        collectStatus.setText(collectStatus.isSelected() ? "已收藏" : "收藏");
    }

    void collection() {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(this);
            return;
        }
        // The login check comes first, so a logged-out user reaches login even before the detail
        // has loaded.
        if (album == null) {
            return;
        }
        // The third argument is "1" when the album is collected now and "0" otherwise; "2" is
        // passed unchanged on every call.
        addSubscribe(ZJApi.setCollectStatus(albumId, "2", "Y".equals(album.getIsCollect()) ? "1" : "0")
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        // The local flag flips only after the server accepts, so a failed request
                        // leaves the label as it was: "Y" becomes "N", and any other value becomes
                        // "Y".
                        album.setIsCollect("Y".equals(album.getIsCollect()) ? "N" : "Y");
                        showCollect();
                        ToastUtil.showShortToast("Y".equals(album.getIsCollect()) ? "添加收藏成功！" : "取消收藏！");
                    }
                }));
    }

    void share() {
        // The title and description come from the loaded album, so nothing is shown until the
        // detail has arrived.
        if (album != null) {
            ShareUtil.getInstance().showShareDialog(this, album.getAlbumName(), album.getAlbumDesc(),
                    ZjConfig.ZJFM_SHARE_ROOT_URL + "/album?id=" + albumId, album.getAlbumImgUrl());
        }
    }
}
