package com.evmetro.znj.zjfm.radio.fragment;

import com.evmetro.znj.zjfm.bean.ZjRadioPostCmt;
import com.evmetro.znj.zjfm.net.ZJApi;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The replies to a station's interaction that came in as sound (voice replies). */
public class ZjDlgQTCmtsSoundFragment extends ZjDlgQTCmtsFragment {

    public void setDatas(String contentType, String postId, String commentStatus) {
        setDatas(contentType, postId, "", commentStatus);
    }

    @Override
    protected Observable<List<ZjRadioPostCmt>> request(Map<String, String> params) {
        return ZJApi.data(ZJApi.service().getTopicPostSoundList(ZJApi.session(), params));
    }
}
