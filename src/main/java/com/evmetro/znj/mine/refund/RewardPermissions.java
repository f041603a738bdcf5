package com.evmetro.znj.mine.refund;

import android.app.Activity;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/** Why a reward may not be given: a lost login goes to the login screen, anything else is told. */
public class RewardPermissions {
    public static void parserError(Throwable e, Activity activity) {
        ApiException error = ExceptionEngine.handleException(e);
        if (error.getCode() == Constants.ApiErrorCode.SESSION_TIMEOUT || error.getCode() == Constants.ApiErrorCode.SESSION_TIMEOUT_2) {
            NavigationUtil.toLogin(activity);
        } else {
            ToastUtil.showShortToast(error.getMessage());
        }
    }
}
