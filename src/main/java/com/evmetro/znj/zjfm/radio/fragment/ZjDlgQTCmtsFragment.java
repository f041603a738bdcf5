/*
 * Shows the replies to one interaction or post in a bottom dialog, with a total count and a close
 * button. setDatas and setTvTotalNum must be called before the dialog shows, because onViewCreated
 * and fetchData read the fields they set. These values are kept in fields, not in the arguments
 * Bundle.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjRadioPostCmt;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The replies to a station's interaction or post, in a dialog at the foot of the screen. */
public class ZjDlgQTCmtsFragment extends ZjRefreshBtmFixedDlg {
    protected String contentType;
    protected String postId;
    private String totalNum;

    public void setDatas(String contentType, String postId, String bcId, String commentStatus) {
        this.contentType = contentType;
        this.postId = postId;
    }

    public void setTvTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_1)).setText("共" + totalNum + "条回复");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        ZjMsgCmtsAdapter<ZjRadioPostCmt> adapter = new ZjMsgCmtsAdapter<>();
        adapter.setShowRelyOpt(false);
        adapter.setIsShowDel(false);
        return adapter;
    }

    /**
     * Subclasses can override this to load replies from another endpoint with the same params; by
     * default it reads the QT comment list.
     */
    protected Observable<List<ZjRadioPostCmt>> request(Map<String, String> params) {
        return ZJApi.data(ZJApi.service().getQTCommentList(ZJApi.session(), params));
    }

    @Override
    public void fetchData(int pageIndex) {
        // Each page asks for contentType and postId, the page index from the base dialog, and
        // PAGE_SIZE rows.
        addSubscribe(request(ZJApi.params("contentType", contentType, "postId", postId, "currentPage", pageIndex,
                "pageSize", ZjConfig.PAGE_SIZE))
                .subscribeWith(new SimpleDisposableObserver<List<ZjRadioPostCmt>>() {
                    @Override
                    public void onNext(List<ZjRadioPostCmt> list) {
                        fetchResult(list);
                    }
                }));
    }
}
