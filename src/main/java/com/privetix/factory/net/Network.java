/*
 * Builds and caches the HTTP stack for the service interfaces: one OkHttpClient shared by all
 * servers, and one Retrofit per server key, held in a SparseArray. The factory methods map a key
 * to a base URL, build that Retrofit on first use, and create a new service proxy on it. Every
 * request passes the same interceptors, so the token header, cookie handling and timeouts are the
 * same across hosts. Loading the class creates the singleton and the persistent cookie jar.
 */
package com.privetix.factory.net;

import android.text.TextUtils;
import android.util.SparseArray;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.privetix.factory.Factory;
import com.privetix.factory.net.sentence.RemoteSentenceService;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * OKHttp 网络请求封装工具类
 *
 */
public class Network {


    /**
     * Built once by getClient and then returned for every server.
     */
    private OkHttpClient client;
    /**
     * Holds the last Retrofit that getRetrofit returned, whether it was just built or taken from
     * the cache.
     */
    private Retrofit retrofit;
    /**
     * Keyed by the HostType value; each entry is built once and then reused.
     */
    private static final SparseArray<Retrofit> sparseArray = new SparseArray<>();
    private static Network instance;

    private Network() {
    }

    static {
        // The singleton only holds client and retrofit, and the private constructor means no other
        // instance is made outside this class.
        instance = new Network();

    }
    /**
     * Evaluated when Network is loaded, right after the static block, so Factory.app() must
     * already return the application context by then. Cookies are persisted through
     * SharedPreferences, so they survive app restarts.
     */
    public static PersistentCookieJar cookieJar =
            new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(Factory.app()));
    /**
     * 懒加载共享的OKHttpClient
     */
    private static OkHttpClient getClient() {
        // Later calls return the first client built, so changes to the builder below take effect
        // only in a fresh process.
        if (instance.client != null)
            return instance.client;
        instance.client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new CookiesInterceptor(Factory.app()))
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder();
                    String token = Account.getToken();
                    // Without a token none of these headers are added, and the nickname flag is
                    // left as it is for a later request.
                    if (!TextUtils.isEmpty(token)) {
                        requestBuilder.addHeader("token", token);
                        String modify = IdentSPUtil.getModifyUserNicknameState();
                        // The flag is cleared right after the header is added, so only one request
                        // carries update: update after a nickname change.
                        if (!TextUtils.isEmpty(modify)) {
                            requestBuilder.addHeader("update", "update");
                            IdentSPUtil.setModifyUserNicknameState("");
                        }
                    }
                    // Added to every request whatever its body; addHeader appends, so it does not
                    // remove a Content-Type header that is already present.
                    requestBuilder.addHeader("Content-Type", "application/json");

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                })
                .cookieJar(cookieJar)
                .addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return instance.client;
    }

    private static Retrofit getRetrofit(int server) {

        // On a cache hit, the stored Retrofit is returned and also recorded in instance.retrofit.
        Retrofit retrofit = sparseArray.get(server);
        if (retrofit != null) {
            instance.retrofit = retrofit;
            return retrofit;
        }


        // Default for any key not in the switch, so an unknown key gets BASE_URL instead of an
        // error and is cached under that key too.
        String baseUrl = NetWorkUrl.BASE_URL;
        // Case labels must be compile-time constants, so the HostType values used here have to
        // remain constant ints.
        switch (server) {
            case HostType.LOGIN_HOST:
                baseUrl = NetWorkUrl.LOGIN_URL;
                break;
            case HostType.ORDER_HOST:
                baseUrl = NetWorkUrl.ORDER_URL;
                break;
            case HostType.API_GMAT_HOST:
                baseUrl = NetWorkUrl.API_GMAT_URL;
                break;
            case HostType.BBS_HOST:
                baseUrl = NetWorkUrl.BBS_URL;
                break;
            case HostType.AI_HOST:
                baseUrl = NetWorkUrl.AI_URL;
                break;
            case HostType.API_WORD:
                baseUrl = NetWorkUrl.API_WORD_URL;
                break;
            case HostType.API_LIVE:
                baseUrl = NetWorkUrl.API_LIVE;
                break;
            case HostType.API_ANSWER:
                baseUrl = NetWorkUrl.API_QUESTION_ANSWER;
                break;
        }

        // Every Retrofit shares this one client, so all hosts use the same cookie jar, token
        // header and 30-second timeouts.
        OkHttpClient client = getClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        instance.retrofit = builder.baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Stored before returning, so the next request for this key takes the cache branch above.
        sparseArray.put(server, instance.retrofit);
        return instance.retrofit;
    }


    public static RemoteService remote(int server) {
        return getRetrofit(server).create(RemoteService.class);
    }

    public static RemoteSentenceService remoteSentence(int server) {
        return getRetrofit(server).create(RemoteSentenceService.class);
    }

    public static BBSRemoteService remoteBBS(int server) {
        return getRetrofit(server).create(BBSRemoteService.class);
    }

    public static MockRemoteService remoteMock(int server) {
        return getRetrofit(server).create(MockRemoteService.class);
    }

    /**
     * serviceClass must be an interface, because Retrofit's create rejects anything else; like the
     * methods above, each call returns a new proxy while only the Retrofit is cached.
     */
    public static <T> T remoteService(int server, Class<T> serviceClass) {
        return getRetrofit(server).create(serviceClass);
    }

    private static class HttpLogger implements HttpLoggingInterceptor.Logger {

        /**
         * The method body is empty, so the BODY-level output of the logging interceptor goes
         * nowhere.
         */
        @Override
        public void log(String message) {
        }
    }


}
