package com.base.net.okhttp.client.factory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** OkHttp clients: one that retries failed connections, and that logs its calls when asked. */
object OkHttpClients {
    fun create(retry: Boolean, log: Boolean): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(retry)
        .apply { if (log) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)) }
        .build()
}
