package com.privetix.factory.net;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands the cookies the app's servers set to the WebView cookie store, so that the app's web pages
 * share the session of its requests.
 */
public class CookiesInterceptor implements Interceptor {
    public CookiesInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String url = response.request().url().toString();
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : response.headers("Set-Cookie")) {
            cookieManager.setCookie(url, cookie);
        }
        return response;
    }
}
