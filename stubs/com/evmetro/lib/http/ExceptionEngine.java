/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.http;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.GsonSyntaxException;
import com.evmetro.lib.http.exception.ServerException;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/** Turns any failure of a request into an ApiException with a code and a message to show. */
public class ExceptionEngine {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ServerException) {
            return new ApiException(e, ((ServerException) e).getCode());
        }
        if (e instanceof HttpException) {
            return new ApiException(new Throwable("网络错误 " + ((HttpException) e).code()), ((HttpException) e).code());
        }
        if (e instanceof JsonParseException || e instanceof GsonSyntaxException) {
            return new ApiException(new Throwable("数据解析错误"), PARSE_ERROR);
        }
        if (e instanceof IOException) {
            return new ApiException(new Throwable("网络连接失败"), NETWORK_ERROR);
        }
        return new ApiException(e, UNKNOWN);
    }
}
