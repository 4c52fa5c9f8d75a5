/*
 * Holds the paging state for a news list and exposes refresh and load-more results as single-shot
 * events. fetchPage starts a refresh through NewsLoadCoroutine, which reads and advances pageIndex
 * and writes into the underscore-prefixed events. prepareToLoad posts stored cache as a refresh
 * result. insertLoadingItems interleaves placeholder CacheKey items into a list and carries
 * loadedCount and firstLoad between calls, so the spacing continues across appended pages.
 */
package app.news.single

import android.content.Context
import app.codec.StringDecoder
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.lifecycle.SingleLiveEvent
import app.news.cache.NewsLoadManager
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import app.registry.model.LifecycleListener
import app.image.source.config.CacheKey
import app.ui.base2.BaseLoader
import app.widget.pin.NewsMultiRepository
import ads.cpu.feed.NativeAdUtils
import swipeBackLayout.ByteDecoder
import java.util.concurrent.atomic.AtomicInteger

class NewsPageLoader(val dataSource: NewsMultiRepository) : BaseLoader() {

    /**
     * Counts the items that follow the last inserted placeholder, so the next batch knows how many
     * more items to skip before its first insertion.
     */
    var loadedCount = 0
    val _refreshResult = SingleLiveEvent<Choice<List<ContentInfo>>>()

    val refreshResult: SingleLiveEvent<Choice<List<ContentInfo>>> get() = _refreshResult
    val _loadMoreResult = SingleLiveEvent<Choice<List<ContentInfo>>>()
    val loadMoreResult: SingleLiveEvent<Choice<List<ContentInfo>>> get() = _loadMoreResult

    var pageIndex = AtomicInteger(0)
    var firstLoad = true

    /**
     * The gap between placeholders is initialListSize until the first insertion and retryCount
     * afterwards.
     */
    val listSize: Int get() = if (firstLoad) ComponentRegistry.instance.initialListSize else ComponentRegistry.instance.retryCount

    fun insertLoadingItems(
        context: Context,
        needInsert: Boolean,
        data: List<Any>,
    ): List<Any> {
        // When the registry is dirty the list is returned unchanged and the spacing state is left
        // as it was.
        if (ComponentRegistry.instance.dirty) {
            return data
        }
        val mutableData = data.toMutableList()
        // A new list resets the spacing, so counting starts again from the initial gap.
        if (needInsert) {
            firstLoad = true
            loadedCount = 0
        }
        // Example: initialListSize 5, retryCount 3, loadedCount 0 and 7 items. The placeholder
        // goes in at index 5, making 8 items. The step then uses the new gap, giving 9, which ends
        // the loop. loadedCount becomes 8 - (9 - 3) = 2, and the next batch inserts at 3 - 2 = 1.
        var startIndex = listSize - loadedCount
        if (startIndex < 0) startIndex = 0
        var index = startIndex
        while (index < mutableData.size) {
            val addKey = CacheKey(
                StringDecoder.decodeString(byteArrayOf(), 228),
                NativeAdUtils.createRandomStyle(),
                NativeAdUtils.createDefaultStyle(),
            )
            mutableData.add(index, addKey)
            // This is cleared before the step below, so even the first step already uses
            // retryCount.
            firstLoad = false
            index += listSize + 1
        }
        // index - listSize is the position just after the last placeholder. If nothing was
        // inserted, this adds the whole list to the carried count.
        loadedCount = mutableData.size - (index - listSize)
        return mutableData
    }

    fun fetchPage(params: KeyValuePair?) = loadPage(NewsLoadCoroutine(true, this, params))

    fun getBindParams(key: String): LifecycleListener? {
        return ComponentRegistry.instance.getComponent(key)
    }

    /**
     * 读取缓存，有数据时先展示出来
     */
    suspend fun prepareToLoad(params: KeyValuePair?) {
        // Null params fall back to a default key pair.
        val cache = NewsLoadManager.instance.cache.loadCache<List<ContentInfo>>(
            params ?: KeyValuePair(
                ByteDecoder.decode(byteArrayOf(), 152), ByteDecoder.decode(byteArrayOf(), 50)
            )
        )
        // A missing or empty cache posts nothing, so an earlier failed result stays the latest
        // refresh value.
        if (cache.isNullOrEmpty()) {
            return
        }
        _refreshResult.value = Choice(
            0, ByteDecoder.decode(byteArrayOf(), 204), cache
        )
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 99)
            ByteDecoder.decode(byteArrayOf(), 232)
        }
    }
}
