/*
 * Fetches news channels and articles over HTTP and keeps per-channel article batches in a local
 * file cache. Each load method first checks the current component from ComponentRegistry, then
 * calls NewsService on the IO dispatcher. It wraps the outcome in a Choice whose code is 0 on
 * success and 1 on any failure. Cached batches are written as timestamped ".sqz" files in a
 * directory derived from the channel, and reading them consumes those files.
 */
package app.news.baidu

import android.content.Context
import android.view.View
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.app.apiimpl.news.data.api.NewsService
import app.news.NewsDataSource
import app.storage3.AppContextHolder
import app.storage3.FileUtils2
import app.fragment.ComponentRegistry
import com.app.core.content.news.NewsLog
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import app.registry.model.TransitionInfo
import app.network2.NetworkClient
import app.content.model.Choice
import app.content.model.ResultCallback2
import java.io.File
import java.io.FileOutputStream

/**
 * 新闻数据源的实现
 */
class News360Impl : NewsDataSource {

    /**
     * Built lazily on first use by any load method, so the network client is not created until
     * news is requested.
     */
    private val service by lazy {
        NetworkClient.createService(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 23),
            NewsService::class.java,
            null
        )
    }


    /**
     * Fails with code 1 when there is no current component or it is not of kind 0. Otherwise it
     * keeps only entries flagged available, mapping name to c; three entries with one unavailable
     * yield two pairs.
     */
    override suspend fun loadChannelNews(index: Int): Choice<List<KeyValuePair>> = withContext(
        Dispatchers.IO) {
        val state = ComponentRegistry.getInstance().getCurrent()
        if (state == null) {
           return@withContext Choice(1, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 122))
        }
        if (!state.isKind(0)) {
           return@withContext Choice(1, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 67))
        }
        // Any Throwable from the request or its body becomes null, so a network error and an empty
        // body produce the same failure result.
        val response = try {
            service.getNewsCates(state.label, state.summary, state.iconUrl, state.actionUrl, state.mimeType)
                .execute().body()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (response == null) {
          return@withContext Choice(1, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 230))
        }
        val data = response.data
        // A null list and an empty list are both reported as failure, so callers never receive an
        // empty success.
        if (data.isNullOrEmpty()){
            return@withContext Choice(1, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 111))
        }
        val result = ArrayList<KeyValuePair>()
        for (e in data) {
            if (e.available) result.add(KeyValuePair(e.name, e.c))
        }
        return@withContext Choice(0, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 204), result)
    }

    /**
     * Uses the same component checks as loadChannelNews but passes no channel, and leaves result
     * mapping to buildNewsResult.
     */
    override suspend fun loadHotNews(index: Int): Choice<List<ContentInfo>> = withContext(
        Dispatchers.IO) {
        val state = ComponentRegistry.getInstance().getCurrent()
        if (state == null) {
            return@withContext Choice(1, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 105))
        }
        if (!state.isKind(0)) {
          return@withContext Choice(1, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 98))
        }
        val response = try {
            service.getSingleNews(state.label, state.summary, state.iconUrl, state.actionUrl, state.mimeType)
                .execute().body()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        return@withContext buildNewsResult(response = response)
    }

    /**
     * The channel id sent to the service is pair.value, the same value used as the cache key by
     * loadCachedNews and writeHistory.
     */
    override suspend fun loadMoreNews(pair: KeyValuePair, index: Int): Choice<List<ContentInfo>> =
        withContext(
            Dispatchers.IO) {
            val state = ComponentRegistry.getInstance().getCurrent()
            if (state == null) {
               return@withContext Choice(1, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 152))
            }
            if (!state.isKind(0)) {
                return@withContext Choice(1, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 87))
            }
            val response = try {
                service.getNews(
                    state.label,
                    state.summary,
                    pair.value,
                    state.iconUrl,
                    state.actionUrl,
                    state.mimeType
                )
                    .execute().body()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            return@withContext buildNewsResult(pair, response)
        }


    /**
     * The articles sit two levels deep in the response (data.data), and either level being null or
     * empty yields code 1.
     */
    private fun buildNewsResult(
        pair: KeyValuePair? = null,
        response: HttpResponseWarp<List<News>>?
    ): Choice<List<ContentInfo>> {
        if (response == null) {
            return Choice(1, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 167))
        }
        val data = response.data?.data
        if (data.isNullOrEmpty()) {
            return Choice(1, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 230))
        }
        val result = ArrayList<ContentInfo>()
        for (e in data) {
            val item = ContentInfo().apply {
                description = e.title
                title = ""
                subtitle = e.from
                author = e.timestamp
                tags = e.imageUrls
                category = e.url
                locale = (OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 85))
                // Each item holds a binder that points back to the item itself, so later view
                // binding can reach its news data.
                cacheHandle = NewsClickBinder(this)
                // Type 1 marks items with at least one image URL; a null tag list counts as size 0
                // and gives type 0.
                type = if ((tags?.size ?: 0) > 0) 1 else 0
            }
            result.add(item)
        }
        return Choice(0, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 204), result)
    }

    /**
     * Returns null without touching the disk when the registry is disabled. A successful read
     * deletes the files it returns, so calling it twice gives the batch only once.
     */
    override suspend fun loadCachedNews(pair: KeyValuePair): List<ContentInfo>? {
        val enabled = ComponentRegistry.getInstance().isEnabled
        NewsLog.logger.info(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 70),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 92) + "$enabled"
        )
        if (!enabled) {
            return null
        }
        return withContext(Dispatchers.IO) {
            ReadFromCache(pair.value)
        }
    }

    /**
     * Returns false when disabled or when there is no list to store. A non-null empty list is
     * passed on and ends as false, because its serialized bytes are checked.
     */
    override suspend fun writeHistory(pair: KeyValuePair, list: List<ContentInfo>?): Boolean {
        val enabled = ComponentRegistry.getInstance().isEnabled
        NewsLog.logger.info(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 51),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 201) + "$enabled" +
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 57) + "${list?.size ?: 0}"
        )
        if (!enabled || list == null) {
            return false
        }
        return withContext(Dispatchers.IO) {
            WriteCacheCoroutine(list, pair.value)
        }
    }

    private fun ReadFromCache(channel: String): List<ContentInfo>? {
        val doss = getCacheFile(channel)
        // listFiles returns null when the directory is missing, which maps to null here, just like
        // an empty directory.
        val files = doss.listFiles { _, name -> name.endsWith(".sqz") } ?: return null
        if (files.isNullOrEmpty()) {
            return null
        }
        // Sorting by modification time puts older batches first in the merged list.
        files.sortBy { it.lastModified() }
        var targets = ArrayList<ContentInfo>()
        for (file in files) {
            val b = file.readBytes()
            try {
                val list = FileUtils2.deserialize(b) as List<ContentInfo>
                if (list != null) {
                    targets.addAll(list)
                }
            } catch (e: Exception) {
            } finally {
                // Deletion runs in finally, so a file whose content fails to deserialize is
                // removed and its content silently dropped.
                file.delete()
            }
        }
        return targets
    }

    /**
     * Returns true only once the bytes are written. Null or empty serialized output returns false
     * before any file is opened, although the directory may already have been created.
     */
    private fun WriteCacheCoroutine(
        list: List<ContentInfo>,
        channel: String
    ): Boolean {
        try {
            // Millisecond timestamps give each batch its own file name, and two writes in the same
            // millisecond would share one.
            val times = System.currentTimeMillis().toString() + ".sqz"
            getCacheFile(channel).apply {
                this.mkdirs()
                val url = File(this, times)
                val hd = FileUtils2.serialize2bytes(list)
                if (hd == null || hd.isEmpty()) {
                    return false
                }
                // The return true inside the inline lambda exits the whole method. An exception
                // thrown by the write is caught by runCatching and turned into false.
                return FileOutputStream(url).runCatching {
                    use { write(hd) }
                    return true
                }.getOrDefault(false)
            }
        } catch (e: Exception) {
            return false
        }
    }

    // 缓存目录下以频道名的 MD5 命名的位置
    fun getCacheFile(channel: String): File {
        // Hashing the channel gives each channel its own directory under a fixed cache subfolder;
        // reads and writes resolve to the same path.
        val md5 = FileUtils2.md5(channel)
        return File(File(FileUtils2.getCacheDirectory(AppContextHolder.context), oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 21)), md5)
    }

    companion object {
        /**
         * Shared instance created on first access, but the class can also be constructed directly.
         */
        val instance by lazy { News360Impl() }

        init {
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 239)
        }
    }

    class NewsClickBinder(
        @JvmField val news: ContentInfo
    ) : ResultCallback2<TransitionInfo> {
        private var tabId: String = ""
        @JvmField
        var context: Context = AppContextHolder.context
        @JvmField
        val boardIndex = lazy {
            ComponentRegistry.getInstance().getComponent(tabId)
        }
        /**
         * One listener per binder, shared by every view it is attached to.
         */
        private val clicker: View.OnClickListener = AdClickListener(this)


        /**
         * Stores the key and view context from the transition, then attaches the shared listener
         * to each enter view. Calling it again rebinds the views, but does not refresh an already
         * resolved boardIndex.
         */
        override fun accept(t: TransitionInfo) {
            tabId = t.key
            context = t.view.context
            t.enterViews.forEach {
                it.setOnClickListener(clicker)
            }
        }

    }

}
