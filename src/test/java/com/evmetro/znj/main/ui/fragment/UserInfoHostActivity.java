package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Hosts the user tab as the main screen will, until the main screen lands. */
public class UserInfoHostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(android.R.layout.list_content);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, UserInfoFragment.newInstance()).commitNow();
    }
}
