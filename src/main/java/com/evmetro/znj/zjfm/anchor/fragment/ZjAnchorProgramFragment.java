/*
 * Reuses ZjRadioProgramFragment's list, paging and item handling, and only replaces the request
 * with the programs of one anchor.
 */
package com.evmetro.znj.zjfm.anchor.fragment;

import android.os.Bundle;

import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.radio.fragment.ZjRadioProgramFragment;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The programs an anchor hosts; each opens its program page. */
public class ZjAnchorProgramFragment extends ZjRadioProgramFragment {

    public static ZjAnchorProgramFragment newInstance(String anchorId) {
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        ZjAnchorProgramFragment fragment = new ZjAnchorProgramFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> request(Map<String, String> page) {
        // The base fragment's page map is changed in place by adding the anchor id, then sent with
        // the session to the anchor program endpoint.
        page.put("anchorId", getArguments().getString("anchorId"));
        return ZJApi.service().getAnchorProgramList(ZJApi.session(), page);
    }
}
