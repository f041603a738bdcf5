package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.NameItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The users' discussions of the goods item, and the button to publish one. */
public class DiscussLayout extends LinearLayout {
    TextImageView mMore;
    LinearListView mLinearListView;
    AwesomeTextView mPublishButton;
    LinearLayout mEmptyView;
    LinearLayout mPublishContainer;

    public DiscussLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_discuss, this, true);
        ButterKnife.bind(this);
    }

    public void setGoods(GoodsItem goods) {
        RetrofitManager.getInstance().getLocalLifeService().getDiscussions(goods.id)
                .map(RxUtil.<List<NameItem>>transformerJson())
                .compose(RxUtil.<List<NameItem>>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<List<NameItem>>() {
                    @Override
                    public void onNext(List<NameItem> list) {
                        List<String> rows = new ArrayList<>();
                        for (NameItem discuss : list) {
                            rows.add(discuss.nickName + "：" + discuss.content);
                        }
                        mLinearListView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_goods_comment, rows));
                        mEmptyView.setVisibility(list.isEmpty() ? VISIBLE : GONE);
                        mPublishContainer.setVisibility(list.isEmpty() ? GONE : VISIBLE);
                        mMore.setVisibility(list.isEmpty() ? GONE : VISIBLE);
                    }
                });
    }

    void onPublishClick() {
        if (NavigationUtil.toLoginIfLoggedOut(getContext())) {
            return;
        }
        // Join point: the community issue's post screen for goods discussions opens here.
    }
}
