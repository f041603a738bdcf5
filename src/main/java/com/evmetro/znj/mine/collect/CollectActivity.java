/*
 * Hosts CollectFragment in the generic fragment container. The fragment is added only on first
 * creation, because after a recreation the fragment manager restores it itself. commitNow attaches
 * it synchronously inside onCreate.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/** My collections: hosts the CollectFragment. */
public class CollectActivity extends BaseActivity {
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fragment_host);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.mine_collection);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_host_container, new CollectFragment()).commitNow();
        }
    }
}
