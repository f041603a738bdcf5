package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;

/** The app's dialogs. */
public class DialogUtil {

    /** Reports the post of the screen (its intent's KEY_FORUM_POST_ID) for the reason the user picks. */
    public static void reportDialog(Context context) {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(context);
            return;
        }
        int postId = ((Activity) context).getIntent().getIntExtra(Constants.IntentKey.KEY_FORUM_POST_ID, 0);
        String[] reasons = context.getResources().getStringArray(R.array.forum_report_reasons);
        new AlertDialog.Builder(context)
                .setTitle(R.string.forum_report_title)
                .setItems(reasons, (dialog, which) -> RetrofitManager.getInstance().getForumService()
                        .report(postId, reasons[which])
                        .compose(RxUtil.ok())
                        .subscribe(new SimpleDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean ok) {
                                ToastUtil.showShortToast(context.getString(R.string.forum_report_success));
                            }
                        }))
                .show();
    }

    /** Asks the user to confirm the message; the callback runs on the confirm button. */
    public static void showConfirmDialog(Context context, String message, String okText, ConfirmCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(okText, (dialog, which) -> callBack.callBack())
                .setNegativeButton("取消", null)
                .show();
    }

    /** What the user picked in a popup menu: the id of the item tapped. */
    public interface OnPopItemClick {
        void onClick(int viewId);
    }

    /** The list order popup under the anchor view: oldest first or newest first. */
    public static void showEditPop(Context context, View anchor, OnPopItemClick listener) {
        View content = View.inflate(context, R.layout.zjfm_pop_list_order, null);
        PopupWindow pop = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener click = v -> {
            pop.dismiss();
            listener.onClick(v.getId());
        };
        content.findViewById(R.id.tv_default_order).setOnClickListener(click);
        content.findViewById(R.id.tv_reverse_order).setOnClickListener(click);
        pop.showAsDropDown(anchor);
    }
}
