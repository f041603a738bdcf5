/*
 * Lists the discussion posts tied to one goods item and lets a logged-in user start a new one
 * about it. The goods id, name and image come in as intent extras. onCreate shows the name and
 * image in the header and attaches the adapter to the list, and onResume fetches the posts into
 * that same adapter. Posting passes the whole extras bundle on, so the post screen receives the
 * goods details as they came in.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** A goods' discussions (KEY_GOODS_ID, KEY_GOODS_NAME, KEY_GOODS_IMG), and posting a new one about it. */
public class GoodsAllDiscussActivity extends BaseActivity {
    ToolbarActionbar toolBar;
    SimpleDraweeView goodsImgIv;
    TextView goodsNameTv;

    /**
     * Created once with the activity, so the list set up in onCreate and the fetch in onResume
     * share one instance.
     */
    private final ForumPostAdapter adapter = new ForumPostAdapter();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_all_discuss);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.forum_goods_discuss_title);
        goodsImgIv.setImageURI(getIntent().getStringExtra(Constants.IntentKey.KEY_GOODS_IMG));
        goodsNameTv.setText(getIntent().getStringExtra(Constants.IntentKey.KEY_GOODS_NAME));
        RecyclerView list = findViewById(R.id.goods_discuss_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads after coming back from the post screen. A
        // missing goods id is sent as 0, and the first argument is 0 where the module screen
        // passes its forum id.
        RetrofitManager.getInstance().getForumService()
                .getPosts(0, getIntent().getIntExtra(Constants.IntentKey.KEY_GOODS_ID, 0), 0, 1)
                .compose(RxUtil.data(this))
                .subscribe(new SimpleDisposableObserver<List<ForumPost>>() {
                    @Override
                    public void onNext(List<ForumPost> posts) {
                        adapter.setPosts(posts);
                    }
                });
    }

    void postNewForum() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(mContext);
            return;
        }
        // Unless these extras carry KEY_POST_FORUM_TYPE 1, the post screen opens its plain form.
        NavigationUtil.toPostNewForum(mContext, getIntent().getExtras());
    }
}
