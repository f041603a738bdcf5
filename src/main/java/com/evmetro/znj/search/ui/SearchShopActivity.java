/*
 * Searches the goods of the shop whose id arrives in the starting intent, taking keywords from the
 * search box or from tapped history tags. History is kept under the shop search type, the same
 * type the home search uses for shops. Results replace the history area until deleteKeyWord
 * switches back.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeAdapter;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** Search for goods in one shop, with the history of such searches. */
public class SearchShopActivity extends BaseActivity {
    LinearLayout searchContentLayout;
    SearchHistoryLayout searchHisLayout;
    EditText searchEditText;
    private String mStoreId;
    private RecyclerView mResults;
    private final LocalLifeAdapter mAdapter = new LocalLifeAdapter();

    @Override
    protected void parserIntent() {
        // Null if the intent lacks the key; it is passed on unchanged as the store filter.
        mStoreId = getIntent().getStringExtra(Constants.IntentKey.KEY_STORE_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_shop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResults = findViewById(R.id.search_result_rv);
        mResults.setLayoutManager(new LinearLayoutManager(this));
        mResults.setAdapter(mAdapter);
        searchHisLayout.setType(Constants.SearchKeyType.TYPE_SHOP);
        searchHisLayout.setOnTagClickListener(keyword -> {
            // Put in the box so the box matches what is searched.
            searchEditText.setText(keyword);
            search(keyword);
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions fall through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a box of spaces is refused as empty.
                search(searchEditText.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String keyword) {
        if (keyword.isEmpty()) {
            ToastUtil.showShortToast(R.string.search_empty);
            return;
        }
        searchHisLayout.addKeyWord(keyword);
        // The store id fills the fourth argument, limiting results to this shop.
        RetrofitManager.getInstance().getLocalLifeService().getGoodsList(null, null, keyword, mStoreId, null)
                .compose(RxUtil.<List<GoodsItem>>data(this))
                .subscribe(new SimpleDisposableObserver<List<GoodsItem>>() {
                    @Override
                    public void onNext(List<GoodsItem> list) {
                        searchContentLayout.setVisibility(View.GONE);
                        mResults.setVisibility(View.VISIBLE);
                        // Set even when empty, so a search with no hits clears the old list.
                        mAdapter.setItems(list);
                        if (list.isEmpty()) {
                            ToastUtil.showShortToast(R.string.search_no_result);
                        }
                    }
                });
    }

    void cancelClick() {
        finish();
    }

    void deleteKeyWord() {
        // Clears the box and goes back from results to the history, leaving the stored keywords as
        // they are.
        searchEditText.setText("");
        searchContentLayout.setVisibility(View.VISIBLE);
        mResults.setVisibility(View.GONE);
    }
}
