/*
 * Keeps a badge of unread FM messages on the home tab bar: the count is fetched only for a
 * logged-in user, and only the latest request may update the badge. The mask tap goes through the
 * callback given to setCallBack and does nothing until one is set.
 */
package com.evmetro.znj.zjfm.message;

import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjMsgUnread;
import com.evmetro.znj.zjfm.net.ZJApi;

import io.reactivex.disposables.Disposable;

/** The FM tab's badge of unread FM messages, asked for at each tab change; a tap on its mask brings the FM tab up. */
public class ZjTabMsgNum {
    private final TextView tvNum;
    private ICallBack callBack;
    private Disposable request;

    public interface ICallBack {
        void changeHomeTabIndex(int index);
    }

    public ZjTabMsgNum(TextView tvNum, View mask) {
        this.tvNum = tvNum;
        // Hidden until a count above zero arrives.
        tvNum.setVisibility(View.GONE);
        mask.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.changeHomeTabIndex(Constants.TAB_INDEX_FM);
            }
        });
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public void setCurTabPosition(int position) {
        if (!ZjBridge.instance().isLogin()) {
            tvNum.setVisibility(View.GONE);
            return;
        }
        // Disposing the previous request keeps a slower earlier answer from overwriting a newer
        // one.
        destroy();
        request = ZJApi.data(ZJApi.service().getMsgUnread(ZJApi.session(), ZJApi.params("userId", ZjBridge.instance().getUserId())))
                .subscribeWith(new SimpleDisposableObserver<ZjMsgUnread>() {
                    @Override
                    public void onNext(ZjMsgUnread unread) {
                        tvNum.setText(String.valueOf(unread.getUnreadCnt()));
                        // A count of 3 shows "3"; a count of 0 hides the badge.
                        tvNum.setVisibility(unread.getUnreadCnt() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void destroy() {
        if (request != null) {
            // Disposing an already disposed request has no further effect in RxJava.
            request.dispose();
        }
    }
}
