package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;

/** The app's dialogs. */
public class DialogUtil {

    /** Reports the post of the screen (its intent's KEY_FORUM_POST_ID) for the reason the user picks. */
    public static void reportDialog(Context context) {
        int postId = ((Activity) context).getIntent().getIntExtra(Constants.IntentKey.KEY_FORUM_POST_ID, 0);
        String[] reasons = context.getResources().getStringArray(R.array.forum_report_reasons);
        new AlertDialog.Builder(context)
                .setTitle(R.string.forum_report_title)
                .setItems(reasons, (dialog, which) -> RetrofitManager.getInstance().getForumService()
                        .report(postId, reasons[which])
                        .map(RxUtil.transformerBaseJson())
                        .compose(RxUtil.transformerRetryWhen())
                        .subscribe(new SimpleDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean ok) {
                                ToastUtil.showShortToast(context.getString(R.string.forum_report_success));
                            }
                        }))
                .show();
    }
}
