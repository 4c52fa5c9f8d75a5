package app.network.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** Builds the HTTP clients of the app's Retrofit services. */
object HttpClientProvider {

    /** Logs each request and answer when set. */
    @Volatile
    var isDebug = false

    /** Changes a service's Retrofit builder before it is built, when set. */
    @Volatile
    var retrofitConfigurator: RetrofitConfigurator? = null

    fun buildClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        OkHttpClient.Builder()
            .retryOnConnectionFailure(retryOnFailure)
            .followRedirects(followRedirects)
            .apply {
                if (isDebug) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
            .build()

    fun interface RetrofitConfigurator {
        fun configure(service: Class<*>, builder: Retrofit.Builder)
    }
}
