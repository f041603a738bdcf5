/*
 * Hosts one of two post forms and sends the post the form produces. onCreate picks the form from
 * the KEY_POST_FORUM_TYPE extra and gives it the intent extras as arguments. The publish button,
 * wired when the layout is set, asks the form for its fields through Publisher, merges them over
 * forum and goods values taken from the extras, and submits them. On success the screen reports
 * RESULT_OK and closes.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/** Posting: the plain form, or the rich editor when KEY_POST_FORUM_TYPE is 1; publish sends the form's post. */
public class PostNewForumActivity extends BaseActivity {
    /**
     * Each form hosted here must implement this, since publish casts the fragment to it; returning
     * null stops publish before any request.
     */
    public interface Publisher {
        /** The post's fields, or null after telling the user what is missing. */
        Map<String, Object> getPostParams();
    }

    private Fragment fragment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_post_new_forum);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.forum_post_new);
        findViewById(R.id.post_forum_publish).setOnClickListener(v -> publish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 selects the rich editor; any other value, or a missing extra (read as 0), selects the
        // plain form.
        fragment = getIntent().getIntExtra(Constants.IntentKey.KEY_POST_FORUM_TYPE, 0) == 1
                ? new EditorFragment() : new PostNewForumFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.post_forum_container, fragment).commit();
    }

    private void publish() {
        Map<String, Object> fields = ((Publisher) fragment).getPostParams();
        if (fields == null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        Map<String, Object> params = new HashMap<>();
        // Missing ids are read as 0 and missing names or images as empty strings.
        params.put("forumId", extras.getInt(Constants.IntentKey.KEY_FORUM_ID));
        params.put("goodsId", extras.getInt(Constants.IntentKey.KEY_GOODS_ID));
        params.put("goodsName", extras.getString(Constants.IntentKey.KEY_GOODS_NAME, ""));
        params.put("goodsImg", extras.getString(Constants.IntentKey.KEY_GOODS_IMG, ""));
        // Added last so the form's values win on a shared key: if the editor returns goodsId 12
        // while the extras hold 5, 12 is sent.
        params.putAll(fields);
        RetrofitManager.getInstance().getForumService().addPost(params)
                .compose(RxUtil.data(this))
                .subscribe(new SimpleDisposableObserver<ForumPost>() {
                    @Override
                    public void onNext(ForumPost post) {
                        ToastUtil.showShortToast(R.string.forum_post_success);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
