/*
 * Builds Retrofit service proxies on OkHttp clients that share one dispatcher, so its concurrency
 * limits and thread pool apply across every created service. Each createService call builds a new
 * client with direct connections, a 10 MiB disk cache and a header carrying the Android SDK level.
 * The client also gets long read and write timeouts and full body logging, then the caller may
 * adjust the builder before it is built. Returned calls can be adapted to RxJava 3 types on the IO
 * scheduler or to coroutine types.
 */
package app.network2

import android.os.Build
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.network2.adapter.CoroutineCallAdapterFactory
import app.storage3.AppContextHolder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.cipher.StringDecoder

object NetworkClient {

    /**
     * Lazy, so the Dispatcher and its executor are created only when the first service is built,
     * then reused by every later client.
     */
    private val dispatcherLazy: Lazy<Dispatcher> = lazy { Dispatcher() }

    init {
        // decoded value is not used
        StringDecoder.decode(byteArrayOf(), 124)
    }

    fun <T> createService(baseUrl: String, service: Class<T>, configure: ResultCallback2<OkHttpClient.Builder>?): T {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcherLazy.value)
        builder.proxySelector(NoProxySelector())
        // 10L * 1024 * 1024 = 10,485,760 bytes of cache in a subdirectory of cacheDir;
        // AppContextHolder must already hold a context when this runs.
        builder.cache(Cache(File(AppContextHolder.instance.context.cacheDir, Base64Decoder.decode(byteArrayOf(), 198)), 10L * 1024 * 1024))
        // The header value is a fixed prefix followed by the device SDK level and a semicolon, for
        // example the prefix then 34;.
        builder.addInterceptor(HeaderInterceptor("${StringDecoder.decode(byteArrayOf(), 172)}${Build.VERSION.SDK_INT};"))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Writes and reads each allow 300 seconds, while connecting gives up after 10 seconds.
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BODY level logs request and response lines, headers and bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Added after the header interceptor, so the logged request already carries that header.
        builder.addInterceptor(loggingInterceptor)
        // Runs after every default is set, so the callback can override timeouts or add
        // interceptors; a null callback keeps the defaults.
        configure?.accept(builder)
        val client = builder.build()
        // Retrofit tries call adapter factories in registration order, so the RxJava 3 factory
        // gets the first chance at each return type and the coroutine factory handles what it
        // declines; a baseUrl with a path must end with a slash.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit.create(service)
    }

    /**
     * Application interceptor that sets one header on every outgoing request, replacing any
     * existing value with the same name.
     */
    private class HeaderInterceptor(
        private val headerValue: String,
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val original: Request = chain.request()
            if (headerValue.isNotEmpty()) {
                // Method and body are carried over from the original, so only the header differs
                // from the incoming request.
                val request =
                    original.newBuilder().header(StringDecoder.decode(byteArrayOf(), 215), headerValue).method(original.method, original.body).build()
                return chain.proceed(request)
            } else {
                return chain.proceed(original)
            }
        }

    }

    /**
     * Returns a direct connection for every URI, so system and environment proxy settings are
     * bypassed.
     */
    private class NoProxySelector : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        /**
         * Nothing is recorded, since no proxy is ever chosen.
         */
        override fun connectFailed(uri: URI, socketAddress: SocketAddress, e: IOException) {}
    }

}
