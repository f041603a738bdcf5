package com.evmetro.znj.common;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/** An observer whose default error handling shows the error's message to the user. */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {
    public SimpleDisposableObserver() {
    }

    /** For a screen or fragment's request: its errors are shown the same way. */
    public SimpleDisposableObserver(Object host) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showShortToast(ExceptionEngine.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
