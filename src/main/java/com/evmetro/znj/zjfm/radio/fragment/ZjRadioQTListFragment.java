/*
 * Shows a paged list of question and comment items for the broadcast id given to newInstance,
 * loading each page through ZJApi.getQtList and handing it to the base class's fetchResult.
 * onViewCreated configures the ZjMsgCmtsAdapter rows and wires their clicks. Row taps open a
 * detail screen, the comment counts open a comment dialog, and the reward button opens a reward
 * dialog. The adapter's more-menu deletes, pins or unpins an item, or asks the host activity to
 * reply. A finished reward comes back as event 3310 and updates that row's reward count in place.
 * The host activity must be a ZjRadioStationActivity, and the fragment must be built through
 * newInstance.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.recyclerview.ComposeDividerItemDecoration;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.refund.RewardPermissions;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjQuestionItem;
import com.evmetro.znj.zjfm.bean.ZjRewardBean;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.post_detail.ZjDlgPostRewardFragment;
import com.evmetro.znj.zjfm.radio.ClickMore;
import com.evmetro.znj.zjfm.radio.ZjInteractDetailActivity;
import com.evmetro.znj.zjfm.radio.ZjRadioStationActivity;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;

import java.util.List;

public class ZjRadioQTListFragment extends BaseZJRefreshFragment<ZjQuestionItem> {
    /**
     * Host activity, cast in onCreate, so hosting this fragment in any other activity throws
     * ClassCastException. It supplies programme info for comment status and handles replies.
     */
    private ZjRadioStationActivity mActivity;
    /**
     * The comment dialogs are created lazily on first use and reused afterwards, so each fragment
     * keeps at most one instance of each kind.
     */
    private ZjDlgQTCmtsFragment postCommentsFragment;
    private ZjDlgQTCmtsSoundFragment soundFragment;

    /**
     * bcId travels in the arguments bundle because onCreate reads it from getArguments(). A
     * fragment made with the bare constructor has no arguments, and onCreate then fails on the
     * null bundle.
     */
    public static ZjRadioQTListFragment newInstance(String bcId){
        Bundle bundle = new Bundle();
        bundle.putString("bcId",bcId);
        ZjRadioQTListFragment fragment = new ZjRadioQTListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Id read from the arguments in onCreate. It is sent with list, delete and detail calls, and
     * when it is empty, row taps do nothing.
     */
    private String bcId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (ZjRadioStationActivity) getActivity();
        bcId = getArguments().getString("bcId");
    }
    /**
     * Reloads from page 1, but only once the adapter and host activity exist. Calls made before
     * that are ignored rather than queued.
     */
    public void refreshData(){
        if(mAdapter == null ){
            return;
        }
        if(mActivity == null ){
            return;
        }
        fetchData(1);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds a 10dp light grey horizontal divider between rows.
        rvContent.addItemDecoration(new ComposeDividerItemDecoration(null,
                DrawableUtils.makeDividerHorizontal(DensityUtils.dpToPixel(getContext(), 10), 0, 0,
                        0xFFF5F5F5)));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvContent.getLayoutParams();
        // Reserves 50dp of empty space below the list.
        layoutParams.bottomMargin = DensityUtils.dpToPixel(mContext,50);
        rvContent.setLayoutParams(layoutParams);
        // The more-count and comment-count views both open the same comment dialog. The reward
        // view also passes the row position, which is needed to locate the row when the reward
        // event returns.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_more_num) {
                    showCmtDialog(mAdapter.getItem(position));
                }
                else if (view.getId() == R.id.tv_reward) {
                    showRewardDlg(mAdapter.getItem(position),position);
                }else if(view.getId() == R.id.tv_comment_num){
                    showCmtDialog(mAdapter.getItem(position));
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without the host activity or a broadcast id there is nothing to open the detail
                // screen with, so the tap is ignored.
                if(mActivity==null||TextUtils.isEmpty(bcId)){
                    return;
                }

                ZjQuestionItem item = mAdapter.getItem(position);

                // The comment status for the item's content type comes from the activity's
                // programme info, and falls back to an empty string when that info is not loaded
                // yet.
                ZjInteractDetailActivity.start(mActivity,item,bcId,position, mActivity.getProgrameInfo() != null
                        ? mActivity.getProgrameInfo()
                        .getCommentStatus(item.getItemContentType()) : "");
            }
        });
        ((ZjMsgCmtsAdapter)mAdapter).setShowBottomBtn(true);
        ((ZjMsgCmtsAdapter)mAdapter).setShowMoreNum(true);
        ((ZjMsgCmtsAdapter)mAdapter).setMaxShowReplyNum(2);
        ((ZjMsgCmtsAdapter) mAdapter).setShowRelyOpt(false);
        ((ZjMsgCmtsAdapter)mAdapter).setSupportSendMsg(true);
        ((ZjMsgCmtsAdapter)mAdapter).setSupportHideContent(true);
        ((ZjMsgCmtsAdapter)mAdapter).setShowTop(ZjRadioStationActivity.isAdmin);
        ((ZjMsgCmtsAdapter)mAdapter).setMoreCallback(new ClickMore() {
            @Override
            public void callback(int type, int pos) {
                // type is the id of the menu view that was clicked, and pos is the adapter
                // position of the row it belongs to.
                ZjQuestionItem data = mAdapter.getItem(pos);
                switch (type) {
                    case R.id.tv_del:
                        // Interact-type items are deleted through the question endpoint, which
                        // takes the broadcast id. Every other type goes through the topic-post
                        // delete endpoint.
                        if(ZjConfig.COMMENT_TYPE_INTERACT.equals(data.getItemContentType())){
                            addSubscribe(ZJApi.postDelQt(ZjBridge.instance().getUserId(),bcId,""+data.getItemPostId())
                                    .compose(RxUtil.<Boolean>applyLoadingIndicator(ZjRadioQTListFragment.this))
                                    .subscribeWith(new SimpleDisposableObserver<Boolean>(ZjRadioQTListFragment.this) {
                                        @Override
                                        public void onNext(Boolean isSuccess) {
                                            super.onNext(isSuccess);
                                            // The row itself is dropped, only after the server reports
                                            // success.
                                            if (isSuccess && mAdapter.getData().remove(data))
                                                mAdapter.notifyDataSetChanged();
                                        }
                                    }));
                        }else{
                            addSubscribe(ZJApi.postRadioDelTopicPost("1",""+data.getItemPostId(),"",ZjBridge.instance().getUserId())
                                    .compose(RxUtil.<Boolean>applyLoadingIndicator(ZjRadioQTListFragment.this))
                                    .subscribeWith(new SimpleDisposableObserver<Boolean>(ZjRadioQTListFragment.this) {
                                        @Override
                                        public void onNext(Boolean isSuccess) {
                                            super.onNext(isSuccess);
                                            // The row is removed by object identity, so a list
                                            // refreshed in the meantime simply finds nothing to
                                            // remove and is not redrawn.
                                            if (isSuccess && mAdapter.getData().remove(data))
                                                mAdapter.notifyDataSetChanged();
                                        }
                                    }));
                        }

                        break;
                    case R.id.tv_cancel_top:
                        // The same endpoint both pins and unpins: "N" unpins here and "Y" pins
                        // below. Page 1 is refetched after any response, success or not, so the
                        // row order always comes from the server.
                        addSubscribe(ZJApi.topHandleForRadioTopic(data.getItemContentType(),data.getQuestionId(),"","N")
                                .compose(RxUtil.<Boolean>applyLoadingIndicator(ZjRadioQTListFragment.this))
                                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                                    @Override
                                    public void onNext(Boolean isSuccess) {
                                        super.onNext(isSuccess);
                                        if (isSuccess) ToastUtil.showShortToast("取消置顶");
                                        fetchData(1);
                                    }
                                }));
                        break;
                    case R.id.tv_top:
                        addSubscribe(ZJApi.topHandleForRadioTopic(data.getItemContentType(),data.getQuestionId(),"","Y")
                                .compose(RxUtil.<Boolean>applyLoadingIndicator(ZjRadioQTListFragment.this))
                                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                                    @Override
                                    public void onNext(Boolean isSuccess) {
                                        super.onNext(isSuccess);
                                        if (isSuccess) ToastUtil.showShortToast("置顶成功");
                                        fetchData(1);
                                    }
                                }));
                        break;
                    case R.id.tv_reply:
                            // Replying is delegated entirely to the host activity. mActivity is
                            // dereferenced without a check, so the activity must be attached.
                            mActivity.clickReply(data);

                        break;
                }

            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The casts to ZjMsgCmtsAdapter in onViewCreated depend on this factory returning that
        // type.
        return new ZjMsgCmtsAdapter<ZjQuestionItem>();
    }

    @Override
    public void fetchData(int pageToLoad) {
        // Every list load shows the loading indicator. The received page goes straight to
        // fetchResult together with the page number that was requested.
        addSubscribe(ZJApi.getQtList(pageToLoad,bcId)
                .compose(RxUtil.<List<ZjQuestionItem>>applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<List<ZjQuestionItem>>(this) {
                    @Override
                    public void onNext(List<ZjQuestionItem> list) {
                        super.onNext(list);
                        fetchResult(list);
                    }
                }));
    }

    private void showCmtDialog(ZjQuestionItem item) {
        // A null item, such as one from a position no longer in the data, opens nothing.
        if(item==null){
            return;
        }
        // Not logged in redirects to login instead of showing the dialog.
        if(!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(getContext());
            return;
        }
        // Items whose sound flag is "Y" use the sound dialog, which receives no broadcast id. All
        // other items use the plain comment dialog.
        if("Y".equals(item.getItemIsSound())){
            if (soundFragment == null)
                soundFragment = new ZjDlgQTCmtsSoundFragment();
            soundFragment.setDatas(item.getItemContentType(),item.getItemPostId(), mActivity.getProgrameInfo() != null
                    ? mActivity.getProgrameInfo()
                    .getCommentStatus(item.getItemContentType()) : "");
            // The header total is the item's reply count converted to a string, for example a
            // count of 7 becomes "7".
            soundFragment.setTvTotalNum("" + item.getItemReplyCnt());
            // Both dialogs share the tag "commentDialog" in the child fragment manager.
            soundFragment.show(getChildFragmentManager(), "commentDialog");
        }else{
            if (postCommentsFragment == null)
                postCommentsFragment = new ZjDlgQTCmtsFragment();
            postCommentsFragment.setDatas(item.getItemContentType(),item.getItemPostId(),bcId, mActivity.getProgrameInfo() != null
                    ? mActivity.getProgrameInfo()
                    .getCommentStatus(item.getItemContentType()) : "");
            postCommentsFragment.setTvTotalNum("" + item.getItemReplyCnt());
            postCommentsFragment.show(getChildFragmentManager(), "commentDialog");
        }

    }
    /**
     * 打赏
     */
    private void showRewardDlg(final ZjQuestionItem postItem, final int pos) {
        // Login is checked before the null check, so a logged-out user is sent to login even when
        // the item is null.
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(getContext());
            return;
        }
        if (postItem == null)
            return;
        // The post author is checked for reward eligibility first, and the dialog opens only after
        // a value is received. Errors are handed to RewardPermissions.parserError with the current
        // activity.
        addSubscribe(RetrofitManager.getInstance().getUserService().checkReward(ZjConfig.REWARD_INTERACT_POST,postItem.getItemUserId())
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        super.onNext(result);
                        // The reward type follows the item: interact posts use
                        // REWARD_INTERACT_POST and every other type uses REWARD_TOPIC_POST. The
                        // row position is passed along with the author and post ids.
                        ZjDlgPostRewardFragment.newInstance(ZjConfig.COMMENT_TYPE_INTERACT.equals(postItem.getItemContentType())?ZjConfig.REWARD_INTERACT_POST:ZjConfig.REWARD_TOPIC_POST,postItem.getItemUserId(), postItem.getItemPostId(),pos)
                                .show(getChildFragmentManager(), "rewardDialog");
                    }
                    @Override
                    public void onError(Throwable t) {
                        RewardPermissions.parserError(t,getActivity());
                    }

                }));
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this fragment into event delivery, which arrives in eventHandle
        // below.
        return true;
    }

    @Override
    public void eventHandle(EventBean event) {
        super.eventHandle(event);
        // Code 3310 carries a ZjRewardBean. A null bean or a position of -1 is ignored, and any
        // other position must still index the current data.
        if(event.getEventCode() == 3310){
            ZjRewardBean zjRewardBean = (ZjRewardBean) event.getData();
            if(zjRewardBean==null||zjRewardBean.getPosition()==-1){
                return;
            }

            String rewardCnt = mAdapter.getData().get(zjRewardBean.getPosition()).getItemRewardCnt();
            // The existing count is converted with getIntFromFloat and parsed, then the new reward
            // is added. For example, if the conversion yields "12" and the reward count is 3, the
            // stored value becomes "15". A reward count of 0 or below leaves the string unchanged.
            // If the conversion does not yield a plain integer string, parseInt throws
            // NumberFormatException.
            if(zjRewardBean.getRewardCount()>0){
                String lastRewardCount = ZjMsgCmtsAdapter.getIntFromFloat(rewardCnt);
                int i = Integer.parseInt(lastRewardCount);
                rewardCnt = String.valueOf(i+zjRewardBean.getRewardCount());
            }

            mAdapter.getData().get(zjRewardBean.getPosition()).setRewardCnt(rewardCnt);
            // The whole list is redrawn, not just the changed row.
            mAdapter.notifyDataSetChanged();
        }

    }
}
