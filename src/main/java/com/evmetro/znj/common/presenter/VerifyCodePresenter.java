/*
 * Builds RxJava streams that ask the server to send a phone verification code, or to check a code
 * the user typed, and each stream emits one Boolean taken from the response by
 * RxUtil.transformerBaseJson. The overloads differ in three ways: whether errors are converted by
 * ExceptionEngine.handleException, whether a BaseView is passed to RxUtil's loading-indicator
 * transformer, and whether the endpoint url is given explicitly. No state is kept between calls,
 * and every method asks the RetrofitManager singleton for the service anew.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodePresenter extends RxPresenter {

    @Override
    public void getData() {
    }

    //获取手机验证码
    public Observable<Boolean> obtainVCode(String mobileTel, String type) {
      // Only subscribeOn is applied, so the request runs on an io thread, and with no observeOn
      // here the Boolean and any error also reach the subscriber on that thread. Errors skip
      // ExceptionEngine, so the caller sees the raw Throwable.
      return RetrofitManager.getInstance().getApiService()
              .obtainVerifyCode(mobileTel, type)
              .map(RxUtil.<Boolean>transformerBaseJson())
              .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> obtainVCode(String mobileTel, String type, BaseView view) {
      // Unlike the two-argument form, failures from the request or the mapping are replaced by the
      // exception ExceptionEngine.handleException returns. Threading is left to applySchedulers
      // instead of a bare subscribeOn.
      return RetrofitManager.getInstance().getApiService()
              .obtainVerifyCode(mobileTel, type)
              .map(RxUtil.<Boolean>transformerBaseJson())
              .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                  @Override
                  public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                      // The converted exception is re-emitted as an error, so the stream still
                      // ends in onError rather than recovering with a value.
                      return Observable.error(ExceptionEngine.handleException(e));
                  }
              })
              .compose(RxUtil.<Boolean>applySchedulers())
              .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    /**
     * Sends the code request to the url, with the app type (Constants.APP_TYPE).
     */
    public Observable<Boolean> obtainVCode(String url, String phone, String type, BaseView view) {
      // Error mapping, scheduling and the view's loading transformer are composed in the same
      // order as in the three-argument overload; only the service call differs.
      return RetrofitManager.getInstance().getApiService()
              .obtainVerifyCode(url, phone, type, Constants.APP_TYPE)
              .map(RxUtil.<Boolean>transformerBaseJson())
              .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                  @Override
                  public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                      return Observable.error(ExceptionEngine.handleException(e));
                  }
              })
              .compose(RxUtil.<Boolean>applySchedulers())
              .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    //验证手机验证码
    public Observable<Boolean> checkVCode(String mobileTel, String vCode) {
      // This is a bare form like the two-argument obtainVCode: it subscribes on io only, passes
      // raw errors through and takes no view.
      return RetrofitManager.getInstance().getApiService()
              .checkVerifyCode(mobileTel, vCode)
              .map(RxUtil.<Boolean>transformerBaseJson())
              .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> checkVCode(String mobileTel, String vCode, BaseView view) {
      // It has the same shape as the three-argument obtainVCode: errors go through
      // ExceptionEngine, then applySchedulers, then the view's loading transformer.
      return RetrofitManager.getInstance().getApiService()
              .checkVerifyCode(mobileTel, vCode)
              .map(RxUtil.<Boolean>transformerBaseJson())
              .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                  @Override
                  public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                      return Observable.error(ExceptionEngine.handleException(e));
                  }
              })
              .compose(RxUtil.<Boolean>applySchedulers())
              .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    public Observable<Boolean> checkVCode(String url, String phone, String vCode, String type) {
        // The service call takes type before phone and vCode, unlike this method's own parameter
        // order, so keep the two in step when editing. Errors go through ExceptionEngine, but with
        // no view and only subscribeOn, results come back on the io thread.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(url, type, phone, vCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(e));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> checkVCode(String url, String phone, String vCode, String type, BaseView view) {
        // This makes the same call with the same error mapping as the four-argument form, but uses
        // applySchedulers and the view's loading transformer in place of subscribeOn.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(url, type, phone, vCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(e));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }
}
