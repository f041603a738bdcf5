package com.evmetro.znj.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.lib.base.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the app's screens: reads its intent, sets its layout and binds its views before the subclass's onCreate goes on. */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView<P> {
    protected Context mContext;
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        parserIntent();
        setContentView();
        mUnbinder = ButterKnife.bind(this);
    }

    protected void parserIntent() {
    }

    protected abstract void setContentView();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
