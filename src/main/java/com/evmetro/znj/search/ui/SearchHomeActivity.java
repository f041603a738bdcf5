/*
 * A single search() handles keywords from the title bar, hot-word tags and history tags alike. A
 * toggle picks goods or shops; it relabels the title bar and points the history at that type's
 * keywords. Each search puts the keyword in the box, stores it in the current type's history and
 * queries shops or goods. Results replace the suggestion area in one list whose adapter takes
 * either result type.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeAdapter;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** Search for goods or shops: hot words and history to tap, or a keyword typed; results open goods or shops. */
public class SearchHomeActivity extends BaseActivity {
    LinearLayout searchContentLayout;
    TagGroup searchShopTg;
    SearchHistoryLayout searchHisLayout;
    ResultHomeTitleLayout titleLayout;
    LinearLayout hotLayout;
    LinearLayout rootLayout;
    /**
     * False at start, so goods are searched until selectType is called.
     */
    private boolean mSearchShop;
    private RecyclerView mResults;
    private final LocalLifeAdapter mAdapter = new LocalLifeAdapter();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleLayout.setType(getString(R.string.search_type_goods));
        mResults = findViewById(R.id.search_result_rv);
        mResults.setLayoutManager(new LinearLayoutManager(this));
        mResults.setAdapter(mAdapter);
        titleLayout.setOnSearchListener(this::search);
        searchShopTg.setOnTagClickListener(this::search);
        searchHisLayout.setType(Constants.SearchKeyType.TYPE_GOODS);
        searchHisLayout.setOnTagClickListener(this::search);
        // Hot words are fetched once per creation; their block is hidden when the list comes back
        // empty.
        RetrofitManager.getInstance().getLocalLifeService().getHotWords()
                .compose(RxUtil.<List<String>>data(this))
                .subscribe(new SimpleDisposableObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> words) {
                        searchShopTg.setTags(words);
                        hotLayout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /** Switches what is searched, goods or shops, with the history of its keywords. */
    void selectType() {
        mSearchShop = !mSearchShop;
        titleLayout.setType(getString(mSearchShop ? R.string.search_type_shop : R.string.search_type_goods));
        // Only the type changes; results already shown stay until the next search.
        searchHisLayout.setType(mSearchShop ? Constants.SearchKeyType.TYPE_SHOP : Constants.SearchKeyType.TYPE_GOODS);
    }

    private void search(String keyword) {
        // Keywords from the title bar are trimmed, so a box of spaces arrives here empty and is
        // refused.
        if (keyword.isEmpty()) {
            ToastUtil.showShortToast(R.string.search_empty);
            return;
        }
        // Writes a tapped tag into the box so the box shows what the results are for.
        titleLayout.setKeyWord(keyword);
        searchHisLayout.addKeyWord(keyword);
        if (mSearchShop) {
            RetrofitManager.getInstance().getLocalLifeService().searchShops(keyword)
                    .compose(RxUtil.<List<ShopInfo>>data(this))
                    .subscribe(new ResultObserver<>());
        } else {
            // Only the keyword argument is given; the other filters are null.
            RetrofitManager.getInstance().getLocalLifeService().getGoodsList(null, null, keyword, null, null)
                    .compose(RxUtil.<List<GoodsItem>>data(this))
                    .subscribe(new ResultObserver<>());
        }
    }

    /**
     * One observer serves both result lists, since the adapter takes either.
     */
    private class ResultObserver<T extends List<?>> extends SimpleDisposableObserver<T> {
        @Override
        public void onNext(T list) {
            searchContentLayout.setVisibility(View.GONE);
            mResults.setVisibility(View.VISIBLE);
            // Set even when empty, so earlier results don't linger under the toast.
            mAdapter.setItems(list);
            if (list.isEmpty()) {
                ToastUtil.showShortToast(R.string.search_no_result);
            }
        }
    }
}
