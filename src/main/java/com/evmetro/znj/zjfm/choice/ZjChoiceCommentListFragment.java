/*
 * Shows the comment list for one episode under a header that holds the comment count, an
 * expandable audio description and a sort selector. Arguments from newInstance supply the album
 * and episode ids, onCreate restores the saved sort order, and onViewCreated builds the header,
 * wires the row callbacks and starts the first fetch. fetchData picks its request from the page
 * index and the resource flag: page 1 with resource 1 also loads episode details and the episode
 * list and hands them to the host activity. The sort choice and the resource flag are shared state
 * that every later fetch reads.
 */
package com.evmetro.znj.zjfm.choice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjAlbumSort;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeModule;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.ClickMore;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.zjfm.view.ExpandableTextView;

import io.reactivex.Observable;

import java.util.List;

public class ZjChoiceCommentListFragment extends BaseZJRefreshFragment<ZjChoiceCmtItem> {

    private String episodeId;

    private TextView tvCommentNum;

    /**
     * Holds the current sort label; the label text is kept in step with sortType.
     */
    private TextView tvSortType; // 0.默认排序 1.倒序

    /**
     * Sent to the post-list request as a string: 0 is default order, 1 is reverse order. It stays
     * 1 unless a sort saved for the album replaces it.
     */
    private int sortType = 1;

    private String albumId;

    /**
     * Selects the fetchData branch for page 1: 1 loads everything, -1 loads comments only.
     * fetchData resets it to -1 after a page-1 request with any value other than -1.
     */
    private int resource = -1;

    private ExpandableTextView tvAudioDesc;
    /**
     * Set from the combined page-1 result. The delete handler reads its post count and writes it
     * back.
     */
    ZjEpisodeModule module;

    public void setCommentNum(int num) {
        // The header view is only created in onViewCreated, so calls made before then are ignored.
        if (tvCommentNum != null)
            tvCommentNum.setText("( " + num + " )");
    }

    public void setCommentDesc(String desc) {
        if (tvAudioDesc != null) {
            tvAudioDesc.setText(desc);
        }
    }

    /**
     * onCreate reads both ids from these arguments, so the fragment must be created here or given
     * the same keys.
     */
    public static ZjChoiceCommentListFragment newInstance(String albumId, String episodeId) {
        Bundle args = new Bundle();
        args.putString("albumId", albumId);
        args.putString("episodeId", episodeId);
        ZjChoiceCommentListFragment fragment = new ZjChoiceCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        episodeId = getArguments().getString("episodeId");
        albumId = getArguments().getString("albumId");

        // A sort saved for this album replaces the default of 1. Without an album id the default
        // is kept.
        if (!StringUtils.isEmpty(albumId)) {
            ZjAlbumSort albumSort = RealmHelper.getAlbumSort(albumId);
            if (albumSort != null) {
                sortType = albumSort.getAlbumSort();
            }
        }
    }

    public ZjMsgCmtsAdapter getAdapter() {
        return (ZjMsgCmtsAdapter) mAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置bottom
        setPaddingBottom();

        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            ZjChoiceCmtItem item = mAdapter.getItem(position);
        });

        // Runs on every layout pass of the list and halts any scroll in progress.
        rvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvContent.stopScroll();
            }
        });
        // Starts loading before the header exists; setCommentNum and setCommentDesc skip the
        // update while their views are still null.
        fetchData(curPageIndex);

        ZjMsgCmtsAdapter<ZjChoiceCmtItem> msgCmtsAdapter = (ZjMsgCmtsAdapter) mAdapter;
        View headerView = View.inflate(mContext, R.layout.zjfm_item_comment_list_header, null);
        tvCommentNum = headerView.findViewById(R.id.tv_comment_num);
        ((TextView) headerView.findViewById(R.id.tv_header_tip)).setText("听众评论");
        tvSortType = headerView.findViewById(R.id.tv_sort_type);
        final ImageView ivOpenClose = headerView.findViewById(R.id.iv_open_close);
        // Shows the label for the restored sort, e.g. a saved 0 shows the default-order text.
        tvSortType.setText(sortType == 0 ? R.string.zjfm_list_order : R.string.zjfm_list_un_order);
        tvAudioDesc = headerView.findViewById(R.id.tv_audio_desc);
        tvAudioDesc.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                ivOpenClose.setSelected(true);
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                ivOpenClose.setSelected(false);
            }
        });
        ivOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAudioDesc.toggle();
            }
        });

        // Picking an order updates the label and sortType, saves the choice for this album, then
        // reloads page 1. Because resource is set to -1 first, the reload fetches comments only.
        tvSortType.setOnClickListener(v -> {
            DialogUtil.showEditPop(mContext, v, id -> {
                switch (id) {
                    case R.id.tv_default_order:
                        tvSortType.setText(R.string.zjfm_list_order);
                        sortType = 0;
                        break;
                    case R.id.tv_reverse_order:
                        tvSortType.setText(R.string.zjfm_list_un_order);
                        sortType = 1;
                        break;
                    // An unmatched id keeps the current sortType, which is still saved and
                    // reloaded.
                    default:
                        break;
                }
                ZjAlbumSort albumSort = new ZjAlbumSort();
                albumSort.setAlbumId(albumId);
                albumSort.setAlbumSort(sortType);
                RealmHelper.insertAlbumSort(albumSort);
                setDataResource(-1);
                setCurPageIndex(1);
                fetchData(1);

            });
        });
        msgCmtsAdapter.setShowBottomBtn(true);
        msgCmtsAdapter.setShowMoreNum(true);
        msgCmtsAdapter.setShowReward(false);
        msgCmtsAdapter.addHeaderView(headerView);
        msgCmtsAdapter.setMoreCallback((id, pos) -> {
            switch (id) {
                case R.id.tv_del:
                    // On success the row is removed and the header count is decremented from the
                    // module's post count. For example, 5 becomes 4 and shows "( 4 )". A count
                    // already at 0 becomes -1, so the label is left unchanged.
                    addSubscribe(ZJApi.deleteChoicePostById(mAdapter.getItem(pos).getItemPostId(), ZjBridge.instance().getUserId())
                            .compose(RxUtil.applyLoadingIndicator(getContext()))
                            .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    super.onNext(aBoolean);
                                    mAdapter.remove(pos);
                                    int count = 0;
                                    if (module != null && module.getZjEpisodeItem() != null) {
                                        count = module.getZjEpisodeItem().getPostNum();
                                    }
                                    if (--count >= 0) {
                                        tvCommentNum.setText("( " + count + " )");
                                    }
                                    if (module != null && module.getZjEpisodeItem() != null)
                                        module.getZjEpisodeItem().setPostNum(count);
                                    ToastUtil.showShortToast("删除帖子成功");
                                }
                            }));
                    break;
                // The host activity must be a ZjChoiceAudioDetailActivity; the cast fails for any
                // other host.
                case R.id.tv_reply:
                    ((ZjChoiceAudioDetailActivity) getActivity()).replyHandler(mAdapter.getItem(pos), curPageIndex);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Only affects the next page-1 fetch; see the resource field.
     */
    public void setDataResource(int resource) {
        this.resource = resource;
    }

    /**
     * Replaces both ids and reloads page 1 using whichever branch the current resource value
     * selects.
     */
    public void refreshData(String episodeId, String albumId) {
        this.episodeId = episodeId;
        this.albumId = albumId;
        fetchData(1);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ZjMsgCmtsAdapter<ZjChoiceCmtItem>();
    }

    @Override
    public void fetchData(final int pageIndex) {
        // 首页且resource为1时同时加载节目详情和节目列表
        if (pageIndex == 1 && resource == 1) {
            Observable<ZjEpisodeItem> itemObservable = ZJApi.getEpisodeDetailInfo(episodeId);
            Observable<List<ZjChoiceCmtItem>> observable = ZJApi.getChoicePostList(pageIndex, albumId, episodeId, sortType + "");
            Observable<ZjEpisodeModule> request = Observable.zip(itemObservable, ZJApi.getEpisodeList(albumId, pageIndex), observable, (item, episodes, cmts) -> {
                // A null detail item is put in the module as is, without an album id.
                if (item != null)
                    item.setAlbumId(albumId);
                ZjEpisodeModule episodeModule = new ZjEpisodeModule();
                episodeModule.setZjEpisodeItem(item);
                episodeModule.setEpisodeItems(episodes);
                episodeModule.setCommentList(cmts);
                return episodeModule;
            });
            addSubscribe(request.compose(RxUtil.applyLoadingIndicator(this))
                    .subscribeWith(new SimpleDisposableObserver<ZjEpisodeModule>(this) {
                        @Override
                        public void onNext(ZjEpisodeModule module) {
                            super.onNext(module);
                            fetchResult(module.getCommentList());
                            ZjChoiceCommentListFragment.this.module = module;
                            // Assumes the zipped module always carries a detail item when reading
                            // the post count.
                            setCommentNum(module.getZjEpisodeItem().getPostNum());
                            ((ZjChoiceAudioDetailActivity) getActivity()).getData(module);

                        }
                    }));
            // The flag is cleared as soon as the request is subscribed, not when it completes. A
            // later page-1 fetch loads comments only, unless resource is set again.
            resource = -1;
        } else if (pageIndex == 1 && resource != -1) {
            addSubscribe(ZJApi.getChoicePostList(pageIndex, albumId, episodeId, sortType + "")
                    .compose(RxUtil.applyLoadingIndicator(this))
                    .subscribeWith(new SimpleDisposableObserver<List<ZjChoiceCmtItem>>() {
                        @Override
                        public void onNext(List<ZjChoiceCmtItem> items) {
                            super.onNext(items);
                            fetchResult(items);
                        }
                    }));
            resource = -1;
        } else {
            addSubscribe(ZJApi.getChoicePostList(pageIndex, albumId, episodeId, sortType + "")
                    .compose(RxUtil.applyLoadingIndicator(this))
                    .subscribeWith(new SimpleDisposableObserver<List<ZjChoiceCmtItem>>() {
                        @Override
                        public void onNext(List<ZjChoiceCmtItem> items) {
                            super.onNext(items);
                            fetchResult(items);
                        }
                    }));
        }

    }
}
