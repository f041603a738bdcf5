/*
 * Fills the top of a video episode page from an episode item and handles its taps: expanding the
 * description, choosing the post order, opening the episode chooser and toggling the album
 * collection. setEpisodeList stores the list and the ChangePlayInfo callback, and both the
 * horizontal strip and the chooser dialog report choices to that callback. setCurEpisodeItem
 * stores the item that the chooser and the collect call work from, so the chooser opens only after
 * both have been called.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ExpandableTextView;
import com.evmetro.znj.zjfm.view.ZjTextAdapter;

import java.util.List;

import butterknife.ButterKnife;

/** The head of a video episode's page; a change of the posts' order is told as event 11 or 22. */
public class ZJVideoDetaiHead extends LinearLayout {
    TextView videoTitle;
    TextView videoDate;
    TextView playNum;
    ExpandableTextView tvDesc;
    ImageView ivOpenClose;
    TextView tvCollect;
    RecyclerView rvSelections;
    TextView tvCommentNum;
    TextView tvSortType;
    TextView headerTip;
    /**
     * Stays 1 until the default-order item is picked in the sort pop-up, which makes it 0; the
     * page reads it through getSortType.
     */
    private int sortType = 1;
    private ZjEpisodeItem curItem;
    private List<ZjEpisodeItem> episodes;
    private ChangePlayInfo changePlayInfo;
    /**
     * Starts false and flips only when the collect call answers, and its value chooses the status
     * sent next.
     */
    private boolean collected;

    public interface ChangePlayInfo {
        void getPlayInfo(ZjEpisodeItem item, int position);
    }

    public ZJVideoDetaiHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow inflation so the view fields exist; the episode strip is then laid
        // out as one horizontal row.
        ButterKnife.bind(this);
        headerTip.setText("网友评论");
        tvSortType.setText(R.string.zjfm_list_un_order);
        rvSelections.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setCommentNum(int num) {
        tvCommentNum.setText("( " + num + " )");
    }

    public void setEpisodeList(List<ZjEpisodeItem> list, String episodeId, ChangePlayInfo changePlayInfo) {
        this.episodes = list;
        this.changePlayInfo = changePlayInfo;
        ZjTextAdapter<ZjEpisodeItem> adapter = new ZjTextAdapter<>(ZjEpisodeItem::getEpisodeName, item -> "");
        adapter.setNewData(list);
        // Reports the tapped episode from the list passed here, with its index, so the strip and
        // the dialog use the same callback.
        adapter.setOnItemClickListener((a, v, position) -> changePlayInfo.getPlayInfo(list.get(position), position));
        rvSelections.setAdapter(adapter);
    }

    public void setCurEpisodeItem(ZjEpisodeItem item) {
        curItem = item;
        videoTitle.setText(item.getEpisodeName());
        videoDate.setText(item.getEpisodeDate());
        playNum.setText(item.getPlayNum() + "次播放");
        tvDesc.setText(item.getEpisodeDesc());
        // The comment count comes from the item's post count, so 12 shows as "( 12 )".
        setCommentNum(item.getPostNum());
    }

    public int getSortType() {
        return sortType;
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_open_close) {
            tvDesc.toggle();
            ivOpenClose.setSelected(!ivOpenClose.isSelected());
        } else if (id == R.id.tv_sort_type) {
            DialogUtil.showEditPop(getContext(), view, itemId -> {
                // The default-order item gives 0 and every other item gives 1; the label and event
                // 11 or 22 both follow that value, so listeners hear of the new order.
                sortType = itemId == R.id.tv_default_order ? 0 : 1;
                tvSortType.setText(sortType == 0 ? R.string.zjfm_list_order : R.string.zjfm_list_un_order);
                EventBusUtil.postEvent(new EventBean<>(sortType == 0 ? 11 : 22));
            });
        } else if (id == R.id.tv_selections && episodes != null && curItem != null) {
            // The dialog is keyed to the current episode's album and id, and it needs a
            // FragmentActivity as this view's context.
            DialogVideoAnthologyFragment.newInstance(curItem.getAlbumId(), curItem.getEpisodeId(), changePlayInfo)
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "anthology");
        } else if (id == R.id.tv_collect && curItem != null) {
            collect();
        }
    }

    private void collect() {
        // A logged-out user is sent to login, and no request is made.
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(getContext());
            return;
        }
        ZJApi.setCollectStatus(curItem.getAlbumId(), "2", collected ? "1" : "0")
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        // The flag, selection and label change only in onNext, that is, once the
                        // server has answered.
                        collected = !collected;
                        tvCollect.setSelected(collected);
                        tvCollect.setText(collected ? "已收藏" : "收藏");
                        ToastUtil.showShortToast(collected ? "添加收藏成功！" : "取消收藏！");
                    }
                });
    }
}
