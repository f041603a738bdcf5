/*
 * Shows one forum post. It sets the layout and toolbar title, then adds a ForumDetailFragment for
 * the post id taken from the intent, which falls back to 0 when the extra is absent.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;

/** A post's page: hosts ForumDetailFragment for the post of KEY_FORUM_POST_ID. */
public class ForumDetailActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_detail);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.forum_detail_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.forum_detail_container,
                    ForumDetailFragment.newInstance(getIntent().getIntExtra(Constants.IntentKey.KEY_FORUM_POST_ID, 0))).commit();
        }
    }
}
