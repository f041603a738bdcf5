/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.http.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Logs requests at a level; hands the work on to OkHttp's own logging interceptor. */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final okhttp3.logging.HttpLoggingInterceptor delegate = new okhttp3.logging.HttpLoggingInterceptor();

    public HttpLoggingInterceptor setLevel(Level level) {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
