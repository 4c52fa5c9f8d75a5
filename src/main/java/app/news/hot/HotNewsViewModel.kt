/*
 * Loads hot news pages off the main thread into one of two single-shot events, and inserts ad
 * items into news lists at page-sized gaps. The offset and hasMore fields persist between loadNews
 * calls, so the spacing continues across pages.
 */
package app.news.hot

import ads.cpu.feed.FeedAdStyles
import app.codec.base64.Base64Decoder
import app.content.model.Choice
import app.data.NewsRepository
import app.fragment.ComponentRegistry
import app.image.source.config.CacheKey
import app.lifecycle.SingleLiveEvent
import app.registry.model.ContentInfo
import app.registry.model.LifecycleListener
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(private val repository: NewsRepository) : BaseViewModel() {

    val refreshNews = SingleLiveEvent<Choice<List<ContentInfo>>>()
    val loadMoreNews = SingleLiveEvent<Choice<List<ContentInfo>>>()

    private val pageCounter = AtomicInteger(0)
    var sessionId = ""
    var channelId = ""
    var sessionState: LifecycleListener? = null
    private var offset = 0
    private var hasMore = true
    private var cursor = ""

    fun loadHotNews(isRefresh: Boolean) {
        launch {
            // A refresh always asks for page 1, and a load-more asks for the page after the last
            // one recorded.
            val start = if (isRefresh) 1 else pageCounter.get() + 1

            val source = repository.hotNewsSource
            val result = withContext(Dispatchers.IO) {
                source.fetchHotNews(
                    start,
                    channelId
                )
            }

            // The counter only moves when isZero() is true, so otherwise the next load-more asks
            // for the same page again.
            if (result.isZero()) {
                pageCounter.set(start)
            }

            if (isRefresh) {
                refreshNews.setValue(result)
            } else {
                loadMoreNews.setValue(result)
            }
        }
    }


    fun loadNews(isRefresh: Boolean, list: List<Any>): List<Any> {
        val mArrayList = list.toMutableList()
        if (isRefresh) {
            hasMore = true
            offset = 0
        }

        // Example: with maxSize 5, retryCount 4, offset 0 and 12 items, ads go in at 5 and then
        // 10, and offset ends at 3.
        var startIndex = getPageSize() - offset
        if (startIndex < 0) {
            startIndex = 0
        }

        while (startIndex < mArrayList.size) {
            val adId: String = Base64Decoder.decode(byteArrayOf(), 30)
            val cacheKey = FeedAdStyles.createRandomStyle()
            val styleId = FeedAdStyles.createDefaultStyle()
            val item: CacheKey = CacheKey( adId, cacheKey, styleId)
            mArrayList.add(startIndex, item)
            // After the first ad, getPageSize switches to retryCount for the later gaps.
            hasMore = false
            startIndex = getPageSize() + (startIndex + 1)
        }
        // When an ad was inserted, this counts the items after the last ad, so the next call
        // shortens its first gap by that many.
        offset = mArrayList.size - (startIndex - getPageSize())

        return mArrayList
    }

    fun getPageSize() = if (hasMore) ComponentRegistry.getInstance().maxSize
    else ComponentRegistry.getInstance().retryCount
}
