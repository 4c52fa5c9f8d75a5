/*
 * Holds the feed's shared pieces in one singleton: a lazily built Retrofit PagerApi, the disk
 * key-value store, a cache key, and in-memory holders for tab lists and item batches. When the
 * object initializes, it starts an asynchronous read of the disk cache through FeedSubscriber.
 * Each non-empty list that read emits is logged and appended to pendingBatches, while failures are
 * only logged. Property initializers run in declaration order before the init block, so cacheKey,
 * kvCacheLazy and pendingBatches are already set when the read starts.
 */
package app.net.cache.feed

import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.util.cache.ExpiringCache
import app.debug.AppProxy
import app.debug.DebugCacheManager
import app.lockscreen.kl.AppSettings
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import swipeBackLayout.ByteDecoder.StringDecoder
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Feed data: remote API, disk cache and in-memory tab cache.
 */
object FeedRepository {

    /**
     * A null session key from AppProxy becomes an empty string, so callers always get a non-null
     * value.
     */
    fun getSessionKey(): String = AppProxy.sessionKey() ?: ""

    fun getDeviceId(): String = AppProxy.deviceId()

    interface CpuFeedCallback {
        fun fetchFeed(channelId: Int, page: Int): Observable<List<VideoItem>>
        fun fetchCategories(): Observable<List<TabInfo>>
    }

    /**
     * Kotlin's lazy, in its default synchronized mode, builds the client and the Retrofit service
     * once, on the first getFeedService call; every later call reuses that instance.
     */
    private val serviceLazy = lazy {
        val clientBuilder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        if (DebugCacheManager.instance.isDebugMarkerPresent()) {
            val loggingInterceptor = HttpLoggingInterceptor(LogcatHttpLogger())
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            clientBuilder.addInterceptor(loggingInterceptor)
        }

        val retrofitBuilder = Retrofit.Builder()
        // XOR-chained string decoding of the base URL
        val bs = byteArrayOf()
        for (i in 25 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (36 xor bs[0].toInt()).toByte()
        // The Rx call adapter is created with Schedulers.io(), so Observables from PagerApi
        // subscribe on the io pool without an explicit subscribeOn, and Gson converts the response
        // JSON.
        retrofitBuilder
            .baseUrl(String(bs, Charsets.UTF_8))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientBuilder.build())
            .build()
            .create(PagerApi::class.java)
    }

    fun getFeedService(): PagerApi = serviceLazy.value

    val cacheKey: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (34 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    val kvCacheLazy = lazy {
        AppComponentHolder.baseAppComponent.application().let { context ->
            DefaultDiskKvFactory(context).diskKvLazy.value
        }
    }

    private var pendingCache = AtomicReference<List<TabInfo>?>()

    /**
     * LinkedList is not thread-safe; the init block appends to it from an io thread inside
     * synchronized(pendingBatches), so readers must take the same lock.
     */
    val pendingBatches = LinkedList<List<VideoItem>>()

    val memoryCache = ExpiringCache<List<TabInfo>>(TimeUnit.MINUTES.toMillis(10))

    init {
        // subscribeOn(Schedulers.io()) runs the disk read and parse off the thread that first
        // touches FeedRepository, so initialization does not wait for them.
        val clearAndLoadObs = Observable.create(FeedSubscriber)
            .subscribeOn(Schedulers.io())
        clearAndLoadObs.subscribeBy(
            onError = { error ->
                val logger = AppSettings.instance.logger()
                val bs = byteArrayOf()
                for (i in 23 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (4 xor bs[0].toInt()).toByte()
                logger.log("${String(bs, Charsets.UTF_8)}${StringDecoder.decodeString(byteArrayOf(32, 123), 0)}${error.message}]")
            },
            onNext = { newCategories ->
                if (newCategories.isNotEmpty()) {
                    val logger = AppSettings.instance.logger()
                    val bs = byteArrayOf()
                    for (i in 23 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (4 xor bs[0].toInt()).toByte()
                    logger.log("${String(bs, Charsets.UTF_8)}${StringDecoder.decodeString(byteArrayOf(), 64)}${newCategories.size}]")
                    // Empty lists, including the one emitted when parsing yields null, never reach
                    // this line, so pendingBatches only holds non-empty batches.
                    synchronized(pendingBatches) { pendingBatches.add(newCategories) }
                }
            }
        )
    }
}
