package com.evmetro.znj.locallife;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.splash.SensitiveWordBean;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The local-life requests (goods, shops, carts...) and the sensitive words. */
public interface LocalLifeService {

    @GET(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<SensitiveWordBean>> getSensitiveWord(@Query("interfaceName") String interfaceName,
                                                                 @Query("method") String method,
                                                                 @Query("maxId") int maxId);
}
