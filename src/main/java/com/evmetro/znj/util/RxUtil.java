package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.lib.utils.ProgressUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/** The request pipeline's pieces: unwrapping the envelope, threads, loading and errors. */
public class RxUtil {
    private static final int MAX_RETRIES = 2;

    /** The envelope's data; a code other than success, or success with no data, is a ServerException. */
    public static <T> Function<JsonCallback<T>, T> transformerJson() {
        return callback -> {
            if (callback.getCode() != Constants.ApiErrorCode.SUCCESS) {
                throw new ServerException(callback.getCode(), callback.getMessage());
            }
            if (callback.getData() == null) {
                throw new ServerException(Constants.ApiErrorCode.SUCCESS, "暂无数据");
            }
            return callback.getData();
        };
    }

    /** True for a successful envelope, whatever its data; otherwise a ServerException. */
    public static <T> Function<JsonCallback<?>, Boolean> transformerBaseJson() {
        return callback -> {
            if (callback.getCode() != Constants.ApiErrorCode.SUCCESS) {
                throw new ServerException(callback.getCode(), callback.getMessage());
            }
            return true;
        };
    }

    /** transformerJson, then transformerRetryWhen: what a screen's request for data takes. */
    public static <T> ObservableTransformer<JsonCallback<T>, T> data() {
        return upstream -> upstream.map(RxUtil.<T>transformerJson()).compose(RxUtil.<T>transformerRetryWhen());
    }

    public static <T> ObservableTransformer<JsonCallback<T>, T> data(BaseView view) {
        return upstream -> upstream.map(RxUtil.<T>transformerJson()).compose(RxUtil.<T>transformerRetryWhen(view));
    }

    /** transformerBaseJson, then transformerRetryWhen: what a screen's request for an action takes. */
    public static ObservableTransformer<JsonCallback<?>, Boolean> ok() {
        return upstream -> upstream.map(RxUtil.transformerBaseJson()).compose(RxUtil.<Boolean>transformerRetryWhen());
    }

    public static ObservableTransformer<JsonCallback<?>, Boolean> ok(BaseView view) {
        return upstream -> upstream.map(RxUtil.transformerBaseJson()).compose(RxUtil.<Boolean>transformerRetryWhen(view));
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Shows the loading dialog on the view's screen (an activity, a fragment's) while the request runs. */
    public static <T> ObservableTransformer<T, T> applyLoadingIndicator(Object view) {
        return upstream -> {
            Context context = view instanceof Activity ? (Context) view
                    : view instanceof Fragment ? ((Fragment) view).getActivity() : null;
            if (context == null) {
                return upstream;
            }
            return upstream.doOnSubscribe(d -> ProgressUtil.instance().show(context))
                    .doFinally(() -> ProgressUtil.instance().dismiss());
        };
    }

    /** Errors as ApiException for the user, io to main thread, and network failures retried. */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view) {
        return upstream -> upstream.compose(RxUtil.<T>transformerRetryWhen()).compose(RxUtil.<T>applyLoadingIndicator(view));
    }

    public static <T> ObservableTransformer<T, T> transformerRetryWhen() {
        return upstream -> upstream
                .retryWhen(errors -> errors.zipWith(Observable.range(1, MAX_RETRIES + 1), (e, attempt) -> {
                    if (!(e instanceof IOException) || attempt > MAX_RETRIES) {
                        throw e instanceof Exception ? (Exception) e : new RuntimeException(e);
                    }
                    return attempt;
                }).flatMap(attempt -> Observable.timer(attempt, TimeUnit.SECONDS)))
                .onErrorResumeNext(RxUtil.<T>transformError())
                .compose(RxUtil.<T>applySchedulers());
    }

    public static <T> Function<Throwable, ObservableSource<T>> transformError() {
        return e -> Observable.error(ExceptionEngine.handleException(e));
    }
}
