/*
 * Loads one page of news, the first page on refresh or the page after the owner's current index
 * otherwise, and posts the result to the owner's refresh or load-more event. A pending cached
 * result replaces the network load once, and only when both managers report the same cache type
 * and the request value equals the stored key. On success the owner's page index moves to the
 * loaded page, and a failed refresh falls back to the owner's stored cache. Ad calls run before
 * and after the load, only while the registry is not dirty and a banner lookup stays below 2 or 4.
 */
package app.news.single

import app.ad.banner.BannerAd
import app.codec.StringDecoder
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.fragment.DefaultFragmentSupport
import app.log3.AdLogger
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.registry.model.KeyValuePair
import swipeBackLayout.ByteDecoder

/**
 * 加载一页新闻并分发结果
 */
class NewsLoadCoroutine(
    private val isRefresh: Boolean,
    private val owner: NewsPageLoader,
    private val params: KeyValuePair?,
) : suspend () -> Unit {

    // The form that the Java retry callback uses; the coroutine completion it passes is not needed.
    constructor(isRefresh: Boolean, owner: NewsPageLoader, params: KeyValuePair?, completion: Any?) : this(isRefresh, owner, params)

    override suspend fun invoke() {
        if (!ComponentRegistry.instance.dirty && BannerAd.instance.indexOfKey(
                ByteDecoder.decode(byteArrayOf(), 67)
            ) < 2
        ) {
            BannerAd.instance.showAdSilently(
                ByteDecoder.decode(byteArrayOf(), 204)
            )
        }

        // Refresh always restarts at page 1. Load-more asks for the page after the last successful
        // one, so an index of 3 requests page 4.
        val targetIndex = if (isRefresh) 1 else owner.pageIndex.get() + 1
        // With null params the left side is null, so the cache matches only when the stored key is
        // also null.
        val result = if (NewsCacheManager.instance.cacheType == NewsLoadManager.instance.cacheType && params?.value == NewsCacheManager.instance.cacheKey) {
            val cacheResult = NewsCacheManager.instance.cacheResult
            if (!cacheResult.isNullOrEmpty()) {
                AdLogger.info(
                    DefaultFragmentSupport, StringDecoder.decodeString(byteArrayOf(), 254), StringDecoder.decodeString(byteArrayOf(), 6)
                )
                // Clearing both fields makes the cached page one-shot, so the next call with the
                // same key goes to loadNews.
                NewsCacheManager.instance.cacheKey = null
                NewsCacheManager.instance.cacheResult = null
                Choice(0, ByteDecoder.decode(byteArrayOf(), 204), cacheResult)
            } else {
                NewsLoadManager.instance.loadNews(params, targetIndex)
            }
        } else {
            NewsLoadManager.instance.loadNews(params, targetIndex)
        }

        // The index advances only on success, so a failed load-more requests the same page again
        // on the next call.
        if (result.isSuccess) {
            owner.pageIndex.set(targetIndex)
        }

        if (isRefresh) {
            owner._refreshResult.value = result
            // The failed result is posted first. prepareToLoad may then post cached data as a
            // second refresh value, which observers receive afterwards.
            if (!result.isSuccess) { // 失败了也尝试从缓存加载
                owner.prepareToLoad(params)
            }
        } else {
            owner._loadMoreResult.value = result
        }

        if (!ComponentRegistry.instance.dirty && BannerAd.instance.indexOfKey(
                ByteDecoder.decode(byteArrayOf(), 119)
            ) < 4
        ) {
            BannerAd.instance.showAdSilently(
                StringDecoder.decodeString(byteArrayOf(), 97)
            )
        }
    }
}
