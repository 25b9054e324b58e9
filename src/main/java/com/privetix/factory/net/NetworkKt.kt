/*
 * Provides service proxies for the remote API, keyed by an integer host type. remote() gets a
 * Retrofit instance from getRetrofit, which builds one per host type on first use with that host's
 * base URL, Gson conversion and RxJava2 call adapters. Every Retrofit instance shares the one
 * OkHttpClient held by the singleton. That client adds a JSON content-type header and sends full
 * request and response logs to HttpLogger, which buffers them per thread and writes one block per
 * call.
 */
package com.privetix.factory.net

import android.text.TextUtils
import android.util.SparseArray

import com.privetix.common.utils.JsonUtil
import com.privetix.common.utils.LogUtil
import com.privetix.factory.persistence.Account

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkKt private constructor() {
    private var client: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    private class HttpLogger : HttpLoggingInterceptor.Logger {
        // One buffer per thread: OkHttp logs each call's lines on the thread running that call.
        private val mMessages = object : ThreadLocal<StringBuilder>() {
            override fun initialValue() = StringBuilder()
        }
        private val mMessage: StringBuilder get() = mMessages.get()!!

        /**
         * Lines are buffered and logged in one call; the buffer resets on a "--> POST" line
         * and is flushed and cleared on each "<-- END HTTP" line.
         */
        override fun log(message: String) {
            var temp = message
            if (temp.startsWith("--> POST")) {
                mMessage.setLength(0)
            }
            // A line that is a whole JSON object or array, such as a body like {"a":1}, is
            // pretty-printed before it is buffered; header lines are appended unchanged.
            if (temp.startsWith("{") && temp.endsWith("}") || temp.startsWith("[") && temp.endsWith("]")) {
                temp = JsonUtil.formatJson(temp)
            }
            mMessage.append(temp + "\n")
            if (temp.startsWith("<-- END HTTP")) {
                LogUtil.d(mMessage.toString())
                mMessage.setLength(0)
            }
        }
    }

    companion object {
        private val sparseArray = SparseArray<Retrofit>()
        /**
         * Created eagerly; it holds the shared client and the Retrofit instance built most
         * recently.
         */
        private var instance: NetworkKt = NetworkKt()

        /**
         * Built on the first read and reused afterwards, so every host type sends requests through
         * the same interceptors.
         */
        private val client: OkHttpClient?
            get() {

                if (instance!!.client == null) {
                    instance!!.client = OkHttpClient.Builder()
                        .addInterceptor(Interceptor { chain ->
                            val builder = chain.request().newBuilder()
                            if (TextUtils.isEmpty(Account.getToken())) {
                            }
                            // Each request is rebuilt with this header before it continues down
                            // the chain.
                            builder.addHeader("Content-Type", "application/json")
                            chain.proceed(builder.build())
                        })
                        .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build()
                }
                return instance!!.client
            }

        // One Retrofit instance is cached per host type
        private fun getRetrofit(hostType: Int): Retrofit? {
            if (sparseArray!!.get(hostType) == null) {
                var baseUrl = "https://host-a.example/"
                // Only 2 and 3 choose other hosts. The value 1 and any unlisted value, such as 0,
                // keep the default host, yet each value still gets its own cache entry.
                when (hostType) {
                    3 -> baseUrl =
                        "https://host-c.example/"
                    2 -> baseUrl =
                        "https://host-b.example/"
                    1 -> baseUrl = "https://host-a.example/"
                }
                instance!!.retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                sparseArray!!.put(hostType, instance!!.retrofit)
            }
            // Reads the cache rather than the retrofit field, because that field holds whichever
            // host type was built last.
            return sparseArray.get(hostType)
        }

        /**
         * Creates a new service proxy from the cached Retrofit on every call, so a caller can keep
         * the proxy instead of calling this again.
         */
        @JvmStatic
        fun remote(hostType: Int): RemoteServiceKt {
            return getRetrofit(hostType)!!.create(RemoteServiceKt::class.java)
        }
    }
}
