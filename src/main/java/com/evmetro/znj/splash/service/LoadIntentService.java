/*
 * Runs as an IntentService that, for each start intent, fires three independent network requests
 * for startup data: the app version record, the sensitive-word list and the news-tips value.
 * Results go to local storage, with version info and sensitive words written through RealmHelper
 * and the sensitive-word max id and news tips through SharedPreferenceManager. onCreate must run
 * before onHandleIntent because the sensitive-word chain reads spManager. No chain waits on
 * another, and each handles its errors in its own observer so one failure does not stop the
 * others.
 */
package com.evmetro.znj.splash.service;

import android.app.IntentService;
import android.content.Intent;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.GsonSyntaxException;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.lib.utils.PackageUtils;
import com.evmetro.lib.utils.PreferenceUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.mine.address.manager.AddressDictManager;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.splash.SensitiveWord;
import com.evmetro.znj.splash.SensitiveWordBean;
import com.evmetro.znj.upgrade.UpgradeInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.HelpParam;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 在splash页面首先加载的内容
 */
public class LoadIntentService extends IntentService {
  public static final String TAG = "LoadIntentService";

  CompositeDisposable mCompositeDisposable; // RxJava的请求

  private SharedPreferenceManager spManager;

  public LoadIntentService() {
    super("LoadIntentService");
  }

  @Override public void onCreate() {
    super.onCreate();
    if (mCompositeDisposable == null) {
      mCompositeDisposable = new CompositeDisposable();
    }
    // Taken here so the sensitive-word chain can read and write the stored max id.
    spManager = SharedPreferenceManager.instance();
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (mCompositeDisposable != null) {
      mCompositeDisposable.clear();
    }
  }

  /**
   * Runs on the service's worker thread; the order here is only the order in which the three
   * chains are subscribed.
   */
  @Override protected void onHandleIntent(Intent intent) {

    // 获取APP版本号信息
    getAppVersionFromServer();
    // 敏感度词汇
    getSensitiveWord();
    // 获取新闻提示信息
    getNewsTips();
    getRegionUpdateTime();
  }

  private void getRegionUpdateTime() {
    RetrofitManager.getInstance()
        .getApiService()
        .getRegionUpdateTime("gdmmRegion", "lastModifyTime")
        .compose(RxUtil.transformerRetryWhen())
        .flatMap(new Function<JsonCallback<String>, ObservableSource<List<AdressBean>>>() {

          @Override
          public ObservableSource<List<AdressBean>> apply(
              JsonCallback<String> stringJsonCallback) throws Exception {
            long time = stringJsonCallback.getServerTime();
            String preTime = PreferenceUtils.getString(Constants.SPreferences.KEY_REGION_LAST_MODIFYTIME, "", getApplicationContext());
            String currTime = "" + time;
            if (preTime.equals(currTime)) {
              //服务器时间和本地保存的时间 相同则不更新
              return Observable.error(new ApiException(new Throwable(), 304));
            }
            PreferenceUtils.putString(Constants.SPreferences.KEY_REGION_LAST_MODIFYTIME, ""+time, getApplicationContext());
            return getRegionList();
          }
        }).subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribeWith( new SimpleDisposableObserver<List<AdressBean>>() {

          @Override
          public void onNext(List<AdressBean> adressBeans) {

            AddressDictManager addressDictManager = new AddressDictManager();
            addressDictManager.insertAddress(adressBeans);
          }

          @Override
          public void onError(Throwable e) {

          }
        });
  }

  private Observable<List<AdressBean>> getRegionList() {
    return RetrofitManager.getInstance().getApiService().getRegionList("gdmmRegion").map(RxUtil.<List<AdressBean>>transformerJson())
        .compose(RxUtil.<List<AdressBean>>transformerRetryWhen());
  }

  /**
   * 获取敏感词汇
   */
  private void getSensitiveWord() {
    // Reads a flag first and then fetches words: a flag value of exactly "1" means a full reload,
    // anything else, including empty or null, means an incremental fetch. For example, flag "1"
    // deletes the stored list and requests with maxId 0, while flag "0" with a stored max id of 57
    // requests with maxId 57.
    RetrofitManager.getInstance()
        .getUserService()
        .getHelpInfo("gdmmParams",
            HelpParam.SENSITIVEWORD.getModule(),
            HelpParam.SENSITIVEWORD.getCode())
        .map(RxUtil.<HelpInfo>transformerJson())
        .flatMap(info -> {
          String keyValue = info.getValue();
          boolean result = !StringUtils.isEmpty(keyValue) && keyValue.equals("1");
          return Observable.just(result);
        }).onErrorResumeNext(throwable -> {
      // A ServerException with code 200 on the flag request is treated like flag "1", so the chain
      // goes on with a full reload; every other error ends the chain here.
      if (throwable instanceof ServerException && ((ServerException) throwable).getCode() == 200) {
        return Observable.just(true);
      } else {
        return Observable.error(throwable);
      }
    }).doOnNext(new Consumer<Boolean>() {
      @Override public void accept(Boolean fullReload) throws Exception {
        if (fullReload) {
          // Deleting before the fetch means a full reload replaces the old list rather than adding
          // to it.
          RealmHelper.deleteSensitiveWordList();
        }
      }
    }).flatMap(new Function<Boolean, ObservableSource<SensitiveWordBean>>() {
      @Override
      public ObservableSource<SensitiveWordBean> apply(final Boolean fullReload)
          throws Exception {
        // 全量重新加载时从0开始，否则从本地保存的最大id增量获取
        int maxId = 0;
        if (!fullReload) {
          maxId = spManager.getSensitiveWordMaxId();
        }

        return RetrofitManager.getInstance()
            .getLocalLifeService()
            .getSensitiveWord("gdmmSpecialWord", "listByMaxId", maxId)
            .map(RxUtil.<SensitiveWordBean>transformerJson());
      }
    }).doOnNext(new Consumer<SensitiveWordBean>() {
      @Override public void accept(SensitiveWordBean sensitiveWordBean) throws Exception {
        // The new max id is stored even when names is empty, so the next incremental fetch starts
        // from it.
        spManager.setSensitiveWordMaxId(sensitiveWordBean.getMaxId());
        if (!StringUtils.isEmpty(sensitiveWordBean.getNames())) {
          // split drops trailing empty strings but keeps inner ones, so "a,,b" gives three names
          // including an empty one, while "a,b," gives two.
          String[] names = sensitiveWordBean.getNames().split(",");
          if (names != null && names.length > 0) {
            RealmHelper.insertSensitiveWordList(toList(names));
          }
        }
      }
    }).compose(RxUtil.<SensitiveWordBean>transformerRetryWhen())
        .subscribeWith(new SimpleDisposableObserver<SensitiveWordBean>() {
          // Errors are only printed; stored words and the max id keep whatever was written before
          // the failure.
          @Override public void onError(Throwable e) {
            e.printStackTrace();
          }
        });
  }

  /**
   * Wraps each string in a SensitiveWord, keeping array order; an empty array gives an empty list.
   */
  private List<SensitiveWord> toList(String[] strings) {
    List<SensitiveWord> list = new ArrayList<>();
    for (String string : strings) {
      SensitiveWord word = new SensitiveWord();
      word.setName(string);
      list.add(word);
    }
    return list;
  }

  /**
   * 获取APP版本信息
   */
  private void getAppVersionFromServer() {
    RetrofitManager.getInstance()
        .getApiService()
        .getAppVersion(Constants.Url.UPGRADE, "680")
        .map(RxUtil.<UpgradeInfo>transformerJson())
        .doOnNext(new Consumer<UpgradeInfo>() {
          @Override
          public void accept(UpgradeInfo upgradeInfo) throws Exception {
            // The current package name overwrites the record's package name before saving, so the
            // stored record always carries it.
            upgradeInfo.setPackageName(
                PackageUtils.getPackageName(ZNJApplication.getInstance().getContext()));
            RealmHelper.saveAppVersionInfo(upgradeInfo);
          }
        })
        .compose(RxUtil.<UpgradeInfo>transformerRetryWhen())
        .subscribeWith(new SimpleDisposableObserver<UpgradeInfo>() {
          @Override public void onError(Throwable e) {

            if (e == null) {
              return;
            }

            // Only an ApiException with code 200 deletes the saved version record; other errors
            // leave any earlier record in place.
            if (e instanceof ApiException) {
              try {
                if (((ApiException) e).getCode() == 200) {
                  RealmHelper.deleteAppVersionInfo();
                }
              } catch (Exception e1) {
                e1.printStackTrace();
              }
            }
          }
        });
  }

  /**
   * Stores the news-reprint help value in preferences, so a later read sees the last successful
   * value or null after a reset.
   */
  public void getNewsTips() {
    RetrofitManager.getInstance()
        .getUserService()
        .getHelpInfo("gdmmParams",
            HelpParam.NEWS_REPRINT.getModule(),
            HelpParam.NEWS_REPRINT.getCode())
        .map(RxUtil.<HelpInfo>transformerJson())
        .compose(RxUtil.<HelpInfo>transformerRetryWhen())
        .subscribeWith(new SimpleDisposableObserver<HelpInfo>() {
          @Override public void onNext(HelpInfo helpInfo) {
            SharedPreferenceManager.instance().setNewsTips(helpInfo.getValue());
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            // These three error types reset news tips to null, while any other error keeps the
            // previously stored value.
            if (e instanceof ApiException
                || e instanceof ServerException
                || e instanceof GsonSyntaxException) {
              SharedPreferenceManager.instance().setNewsTips(null);
            }
          }
        });
  }
}
