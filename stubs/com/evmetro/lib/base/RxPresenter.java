/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A presenter that keeps its subscriptions so that unSubscribe() ends them all. */
public abstract class RxPresenter {
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public abstract void getData();

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
