/*
 * Backs a search screen: it maps posted hotword results into LiveData states and turns a submitted
 * query into a one-shot event, an analytics dispatch and a result fragment. fetchHotwords reads
 * cached words from the key-value store and asks the hotspot service for fresh ones when the cache
 * is missing or older than an hour. It returns the words as SearchQuery items; it does not post
 * them into hotwordsData itself.
 */
package app.search.keys.ui

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.dn.common.lib.data.result.ApiResult
import app.base.result.ResultLiveData
import shell.page.host.FragmentHostActivity
import app.base.viewmodel.BaseViewModel
import app.quavilor.search.SearchPageActivity
import app.data.kvlite.loadEntity
import app.data.kvlite.saveEntity
import app.data.kvlite.store.kvDao
import app.debug.AppLogger
import app.debug.Logger
import app.lifecycle.SingleLiveEvent
import app.network.RequestMode
import app.network.await
import app.network.hotspot.HotspotClient
import app.network.hotspot.SearchWord
import app.debug.EventDispatcher
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.util.json.JsonHelper
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SearchViewModel: BaseViewModel() {

    val hotwordsData = ResultLiveData<List<SearchQuery>>()
    /**
     * Only a success with a non-empty list becomes SuccessResult, so a successful but empty list
     * is reported as an error, the same as a null result.
     */
    val hotwords: LiveData<ApiResult<List<SearchQuery>>> = Transformations.map(hotwordsData) { result ->
        when {
            result == null -> ApiResult.ErrorResult("", SearchQuery())
            result.isSuccess() && !result.data.isNullOrEmpty() -> ApiResult.SuccessResult(result.data!!)
            result.isLoading() -> ApiResult.LocationLoading(SearchQuery())
            else -> ApiResult.ErrorResult("", SearchQuery())
        }
    }

    @JvmField
    val keywordEvent: SingleLiveEvent<CharSequence> = SingleLiveEvent()

    val logger: Logger get() = AppLogger.getLogger(TextDecoder.decode(byteArrayOf(), 198))

    fun onSearch(key: String, host: FragmentHostActivity) {
        // keywordEvent is set before the host is checked, so observers get the key even when
        // nothing else follows.
        keywordEvent.value = key
        (host as SearchPageActivity?)?.run {
            // An empty key is replaced by a fixed label only for the analytics parameter; the
            // fragment below still receives the raw, possibly empty key.
            val name = key.ifEmpty { null } ?: TextDecoder.decode(byteArrayOf(), 57)
            val params = ArrayMap<String, String>()
            params[TextDecoder.decode(byteArrayOf(), 43)] = name
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 191), params)
            showFragment(SearchResultFragment().apply {
                arguments = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 63), key) }
            })
        }
    }

    suspend fun fetchHotwords(): List<SearchQuery> {
        val key = StringDecoder.decode(byteArrayOf(), 181)
        val entity = kvDao().loadEntity(key)
        // The pair holds (cached words, needs refresh); no stored entry gives (null, true).
        val cache = if (entity != null) {
            // cached words count as stale after one hour
            val expired = abs(System.currentTimeMillis() - entity.updateTime) > TimeUnit.HOURS.toMillis(1)
            Pair(JsonHelper.parseList(entity.value, SearchWord::class.java), expired)
        } else {
            Pair<List<SearchWord>?, Boolean>(null, true)
        }
        var words = cache.first
        if (cache.second) {
            words = run fetch@{
                val remote = try {
                    HotspotClient.service.getHotspots().await(RequestMode.FIRST).result?.topWords
                } catch (e: Exception) {
                    logger.error(e, StringDecoder.decode(byteArrayOf(), 39))
                    return@fetch emptyList()
                }
                if (remote.isNullOrEmpty()) {
                    logger.warn(StringDecoder.decode(byteArrayOf(), 91))
                    emptyList()
                } else {
                    // Saving runs in viewModelScope so it does not delay the return, and only a
                    // non-empty remote list is stored.
                    viewModelScope.launch {
                        kvDao().saveEntity(key, JsonHelper.gson().toJson(remote))
                    }
                    remote
                }
            }
            if (words.isNullOrEmpty()) {
                // fall back to the cached words when the request gave none
                words = cache.first
            }
        }
        // With no cache and no remote words, words stays null and the result is an empty list.
        return words?.map { SearchQuery(it.word) } ?: emptyList()
    }
}
