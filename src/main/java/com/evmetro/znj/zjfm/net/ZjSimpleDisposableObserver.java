package com.evmetro.znj.zjfm.net;

import com.evmetro.znj.common.SimpleDisposableObserver;

/** The FM module's observer: as the app's, an error shows its message. */
public class ZjSimpleDisposableObserver<T> extends SimpleDisposableObserver<T> {
}
