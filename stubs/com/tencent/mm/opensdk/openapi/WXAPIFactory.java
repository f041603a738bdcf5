/* Stand-in for the WeChat open SDK (a vendor share/sign-in service, not part of this project): makes the share service. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI();
    }
}
