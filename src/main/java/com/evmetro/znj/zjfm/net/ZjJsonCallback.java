package com.evmetro.znj.zjfm.net;

import com.evmetro.lib.http.JsonCallback;

/** The FM service's envelope: the same shape as the app's (code, message, data, serverTime). */
public class ZjJsonCallback<T> extends JsonCallback<T> {
}
