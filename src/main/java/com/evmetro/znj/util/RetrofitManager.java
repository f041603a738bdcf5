/*
 * Builds one OkHttp client and one Retrofit instance for the whole app, and creates each API
 * service interface from it on first request. The cookies of every response land in a shared
 * in-memory list. The cookie jar attaches them to later requests only while LoginManager says to,
 * clearCookies empties the list, and getSessionId reads it out as a header value. An application
 * interceptor can redirect all traffic to another server, and a logging interceptor runs after it
 * when Constants.LOGGER_ENABLE is set.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.http.logging.HttpLoggingInterceptor;
import com.evmetro.znj.auction.AuctionService;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.community.forum.ForumService;
import com.evmetro.znj.locallife.bianmin.recharge.RechargeService;
import com.evmetro.znj.locallife.sign.SignService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one HTTP client and its Retrofit services; the system property {@value #SERVER_PROPERTY} sends every request to that server. */
public class RetrofitManager {
    /**
     * The property is read on every request, so setting or clearing it takes effect on the next
     * call without rebuilding the client.
     */
    public static final String SERVER_PROPERTY = "znj.server";

    private static RetrofitManager instance;
    /**
     * Shared by the cookie jar, clearCookies and getSessionId. Every access locks the list itself,
     * since OkHttp calls the jar from its own threads.
     */
    private final List<Cookie> cookies = new ArrayList<>();
    private final Retrofit retrofit;
    private ApiService apiService;
    private UserService userService;
    private LocalLifeService localLifeService;
    private ForumService forumService;
    private RechargeService rechargeService;
    private SignService signService;
    private AuctionService auctionService;

    private RetrofitManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(Constants.HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Constants.HTTP_READ_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        // Keeps one cookie per name across all hosts. With SESSION=a stored, a
                        // response that sets SESSION=b leaves only SESSION=b, whatever its domain
                        // or path.
                        synchronized (cookies) {
                            for (Cookie cookie : list) {
                                for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                                    if (it.next().name().equals(cookie.name())) {
                                        it.remove();
                                    }
                                }
                                cookies.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> result = new ArrayList<>();
                        // While no cookies are to be attached, requests carry none, even though
                        // responses still fill the store.
                        if (LoginManager.isNeedAttachCookie()) {
                            synchronized (cookies) {
                                for (Cookie cookie : cookies) {
                                    // Cookie.matches checks domain, path and the secure flag, so
                                    // cookies from one host stay off another.
                                    if (cookie.matches(url)) {
                                        result.add(cookie);
                                    }
                                }
                            }
                        }
                        return result;
                    }
                });
        // Keeps the request's path and query and swaps only the scheme, host and port. A request
        // for /news/list?page=2 therefore goes to the same path and query on the property's
        // server.
        builder.addInterceptor(chain -> {
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null) {
                return chain.proceed(chain.request());
            }
            // HttpUrl.get throws IllegalArgumentException when the property is not a full http or
            // https URL, which fails the request.
            HttpUrl to = HttpUrl.get(server);
            return chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .build());
        });
        // Added after the override interceptor, so the log shows the rewritten URL.
        if (Constants.LOGGER_ENABLE) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(Constants.LEVEL));
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.Host.ROOT_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls still build only one client and one cookie
     * store.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Each service getter locks the manager and creates its interface once; later calls return the
     * cached proxy.
     */
    public synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public synchronized UserService getUserService() {
        if (userService == null) {
            userService = retrofit.create(UserService.class);
        }
        return userService;
    }

    public synchronized ForumService getForumService() {
        if (forumService == null) {
            forumService = retrofit.create(ForumService.class);
        }
        return forumService;
    }

    public synchronized LocalLifeService getLocalLifeService() {
        if (localLifeService == null) {
            localLifeService = retrofit.create(LocalLifeService.class);
        }
        return localLifeService;
    }

    public synchronized RechargeService getRechargeService() {
        if (rechargeService == null) {
            rechargeService = retrofit.create(RechargeService.class);
        }
        return rechargeService;
    }

    public synchronized SignService getSignService() {
        if (signService == null) {
            signService = retrofit.create(SignService.class);
        }
        return signService;
    }

    public synchronized AuctionService getAuctionService() {
        if (auctionService == null) {
            auctionService = retrofit.create(AuctionService.class);
        }
        return auctionService;
    }

    /**
     * After this call, loadForRequest finds nothing to send and getSessionId returns an empty
     * string until new responses set cookies.
     */
    public void clearCookies() {
        synchronized (cookies) {
            cookies.clear();
        }
    }

    /** The login's session (its cookies as name=value pairs), for services on other hosts that take it as a header. */
    public String getSessionId() {
        // Joins every stored cookie whatever its host and ignores the attach flag. Cookies A=1 and
        // B=2 give "A=1; B=2", and an empty store gives an empty string.
        StringBuilder session = new StringBuilder();
        synchronized (cookies) {
            for (Cookie cookie : cookies) {
                session.append(session.length() == 0 ? "" : "; ").append(cookie.name()).append('=').append(cookie.value());
            }
        }
        return session.toString();
    }
}
