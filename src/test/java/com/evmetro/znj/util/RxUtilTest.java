/*
 * Checks RxUtil's transformers on JsonCallback envelopes parsed by Gson. Code 200 with data
 * unwraps the data. Any other code, or missing data, raises a ServerException with the envelope's
 * code. The retry transformer turns a ServerException into an ApiException.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.ServerException;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    /**
     * Gson parses into the raw JsonCallback class; the unchecked cast gives the tests an envelope
     * typed for String data.
     */
    @SuppressWarnings("unchecked")
    private static JsonCallback<String> envelope(String json) {
        return new Gson().fromJson(json, JsonCallback.class);
    }

    @Test
    public void envelopeOtherThanSuccessOrWithoutDataIsAServerErrorWithItsCode() throws Exception {
        assertEquals("x", RxUtil.<String>transformerJson().apply(envelope("{code:200,data:'x'}")));
        for (String json : new String[]{"{code:2014,message:'账号或密码错误'}", "{code:200}"}) {
            try {
                RxUtil.<String>transformerJson().apply(envelope(json));
                fail(json);
            } catch (ServerException e) {
                // The expected code is read from the same JSON: 2014 for the first case and 200
                // for the one without data.
                assertEquals(new Gson().fromJson(json, JsonCallback.class).getCode(), e.getCode());
            }
        }
        // The base transformer needs no data and yields true for code 200.
        assertTrue(RxUtil.transformerBaseJson().apply(envelope("{code:200}")));
    }

    @Test
    public void retryWhenShowsServerErrorsAsApiExceptionsWithTheirCodeAndMessage() throws Exception {
        TestObserver<String> observer = Observable.<String>error(new ServerException(2017, "多处登录"))
                .compose(RxUtil.<String>transformerRetryWhen())
                .test();
        // Polls up to 200 times with 10 ms sleeps, about two seconds, idling the main looper each
        // time so work delivered there runs. It stops at the first error.
        for (int i = 0; i < 200 && observer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof ApiException);
        assertEquals(2017, ((ApiException) error).getCode());
        assertEquals("多处登录", error.getMessage());
    }
}
