/*
 * Keeps one shared in-memory cache of news tabs and of the first tab's news items, refreshed on
 * request. load starts loadCache in a coroutine unless the loading flag is set, and loadCache
 * refreshes when the current cache version differs from the stored one or the time since the
 * stored timestamp reaches a configured timeout. A refresh runs cacheTab and then cache, and both
 * reuse their lists when the version still matches. cacheVersion and the timestamp are written
 * after non-empty news arrive, so an empty result leaves the next call free to retry.
 */
package app.news.cache

import app.codec.builder.decode.BuilderStringDecoder
import app.codec.text.bytes.decode.ByteStringDecoder
import app.core.base.coroutine.launchOnMain
import app.fragment.DefaultFragmentSupport
import app.fragment.ComponentRegistry
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import app.content.model.Choice
import app.content.model.ResultCallback2
import app.storage3.PrefsStore
import strings.codec.KeyedStringDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @Description 缓存管理类
 */
class NewsCacheManager private constructor() {

    /**
     * Set to true for the whole of loadCache and read by load, which drops calls that arrive while
     * it is set.
     */
    private val loading = AtomicBoolean()//缓存锁

    //上次缓存的CacheVersion
    var cacheVersion: Int = -1

    //上次缓存的tab对象
    private var cachedTabs: List<KeyValuePair>? = null

    //上次缓存的新闻
    private var cachedItems: List<ContentInfo>? = null

    //上次缓存的Tab的key
    var cacheKey: String? = null

    // The news pages read the cache under these names.
    var cacheType: Int
        get() = cacheVersion
        set(value) { cacheVersion = value }

    /**
     * Reads and writes the same list that cache() reuses, so assigning it from outside replaces
     * the cached news.
     */
    var cacheResult: List<ContentInfo>?
        get() = cachedItems
        set(value) { cachedItems = value }

    val tabCache: List<KeyValuePair>? get() = cachedTabs

    //线程安全
    companion object {
        val instance by lazy { NewsCacheManager() }

        /**
         * The instance property already produces a JVM getInstance(), so this function needs
         * another JVM name to avoid a signature clash.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance

        init {
            // decoded once on class load, results are not used
            ByteStringDecoder.decode(byteArrayOf(), 49)
            ByteStringDecoder.decode(byteArrayOf(), 84)
        }
    }

    fun load(listener: ResultCallback2<Boolean>?) {
        // The listener is not called for a dropped request.
        if (loading.get()) {
            /**
             * 正在加载时直接返回
             */
            DefaultFragmentSupport.info(
                KeyedStringDecoder.decode(byteArrayOf(), 7),
                ByteStringDecoder.decode(byteArrayOf(), 139)
            )
            return
        }
        launchOnMain {
            val result = loadCache(this@NewsCacheManager)
            listener?.accept(result)
        }
    }

    private suspend fun loadCache(manager: NewsCacheManager): Boolean {
        DefaultFragmentSupport.info(
            ByteStringDecoder.decode(byteArrayOf(), 77),
            KeyedStringDecoder.decode(byteArrayOf(), 54)
        )
        var success = false
        manager.loading.set(true)
        //获取当前新闻cacheVersion
        val cacheVersion = NewsLoadManager.instance.getCacheType()
        val curTimeMillis = Date().time
        // The timestamp defaults to 0 when none is stored, which makes the elapsed value the whole
        // epoch time, so the timeout check fails and a refresh runs.
        val threshold =
            curTimeMillis - PrefsStore.getPreferences()
                .getLong(KeyedStringDecoder.decode(byteArrayOf(), 93), 0)

        // 超时
        val timeout = ComponentRegistry.getConfig().timeoutMillis
        // For example, with version 3 stored, version 3 current, 60000 ms elapsed and a 300000 ms
        // timeout, the cache is kept, and success stays false.
        if (cacheVersion == manager.cacheVersion && threshold < timeout) {
            DefaultFragmentSupport.warn(
                ByteStringDecoder.decode(byteArrayOf(), 110),
                BuilderStringDecoder.decodeInto(
                    byteArrayOf(), 120,
                    StringBuilder()
                        .append(KeyedStringDecoder.decode(byteArrayOf(), 173)).append(threshold)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 127)).append(timeout)
                )
            )
        } else {
            //如果没有缓存，需要缓存Tab
            val tabs = manager.cacheTab(cacheVersion)
            if (tabs.isNullOrEmpty()) {
                DefaultFragmentSupport.warn(
                    KeyedStringDecoder.decode(byteArrayOf(), 7),
                    ByteStringDecoder.decode(byteArrayOf(), 180)
                )
            } else {
                // 缓存的时候选择第一个
                val news = manager.cache(cacheVersion, tabs[0])
                if (!news.isNullOrEmpty()) {
                    manager.cacheVersion = cacheVersion
                    PrefsStore.putValue(ByteStringDecoder.decode(byteArrayOf(), 170), Date().time)
                    success = true
                }
            }
        }
        // Cleared after every path so that later load calls can run.
        manager.loading.set(false)
        DefaultFragmentSupport.info(
            ByteStringDecoder.decode(byteArrayOf(), 206),
            KeyedStringDecoder.decode(byteArrayOf(), 158) + success
        )
        return success
    }

    private suspend fun cacheTab(cacheVersion: Int): List<KeyValuePair>? {
        //缓存
        var tabs = if (cachedTabs != null && cacheVersion == this.cacheVersion)
            // If the version matches but the timeout expired, the stored tabs are returned without
            // reloading.
            this.cachedTabs else null
        if (tabs != null) {
            return tabs
        }
        val result = NewsLoadManager.instance.getCache().loadTabs(0)
        // The unchecked casts throw ClassCastException if the result is not a Choice.
        tabs = (result as Choice<*>).value as List<KeyValuePair>?

        // 缓存置为上次缓存
        if (!tabs.isNullOrEmpty()) {
            // An empty or null result does not overwrite the previous tabs.
            cachedTabs = tabs
        }
        return tabs
    }

    private suspend fun cache(cacheVersion: Int, tab: KeyValuePair?): List<ContentInfo>? {

        //缓存
        var items = if (cachedItems != null && cacheVersion == this.cacheVersion)
            this.cachedItems else null
        if (items != null) {
            return items
        }

        val result =
            NewsLoadManager.instance.loadNews(tab, 1)
        items = (result as Choice<*>).value as List<ContentInfo>?

        // 缓存置为上次缓存
        if (!items.isNullOrEmpty()) {
            // cacheKey becomes null when no tab was passed.
            cacheKey = tab?.value
            cachedItems = items
        }
        return items
    }
}
