/*
 * Finishes a RechargeOrder the server has just created. An order already paid from the balance
 * runs onPaid straight away, and a WeChat payType shows a toast when the WeChat app is missing.
 * Any other payType hands orderSn to Alipay's PayTask; onPaid runs only when resultStatus is
 * "9000", and otherwise the result's memo is shown as a toast.
 */
package com.evmetro.znj.locallife.bianmin.recharge;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeOrder;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.Observable;

/** Finishes a recharge order: paid from the balance it is done; otherwise WeChat or Alipay is asked to pay it. */
public class RechargePayHelper {

    public static void pay(Activity activity, RechargeOrder order, int payType, Runnable onPaid) {
        if (order.paid) {
            onPaid.run();
        } else if (payType == Constants.RechargeType.WEIXIN) {
            if (!WXAPIFactory.createWXAPI(activity, Constants.WeiXin.WX_APP_ID).isWXAppInstalled()) {
                ToastUtil.showShortToast(R.string.mine_pay_no_weixin);
            }
        } else {
            // fromCallable defers the blocking payV2 call until subscription, so it runs on
            // whatever schedulers applySchedulers sets.
            Observable.fromCallable(() -> new PayTask(activity).payV2(order.orderSn, true))
                    .compose(RxUtil.<Map<String, String>>applySchedulers())
                    .subscribe(result -> {
                        if ("9000".equals(result.get("resultStatus"))) {
                            onPaid.run();
                        } else {
                            ToastUtil.showShortToast(result.get("memo"));
                        }
                    });
        }
    }
}
