/*
 * Fetches hot search words on the IO dispatcher, keeps the first ten, and publishes them to
 * hotwordsData as a success; if fetching throws, a previous success stays and otherwise an error
 * result with an empty list is set.
 */
package app.search.keys.ui

import kotlinx.coroutines.withContext
import pageUrl.coroutines.AppDispatchers
import swipeBackLayout.codec.ByteDecoder as ByteArrayDecoder
import com.dn.common.lib.data.result.ApiResult

/**
 * 加载热搜词
 */
class LoadSearchKeysAction(val viewModel: SearchViewModel) {

    suspend operator fun invoke() {
        var result: List<SearchQuery>? = null
        try {
            // Null or empty fetches become an empty list, so result stays null only when an
            // exception was caught; 14 words yield the first 10.
            result = withContext(AppDispatchers.io) {
                (viewModel.fetchHotwords()
                        .takeIf { !it.isNullOrEmpty() }
                        // 最多只展示10个
                        ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: emptyList())
            }
        } catch (th: Exception) {
            // ignore
        }

        if (result != null) {
            viewModel.hotwordsData.value = ApiResult.SuccessResult(result.toMutableList())
        } else {
            // 没有成功就使用上次成功的
            if (viewModel.hotwordsData.value?.isSuccess != true) {
                viewModel.hotwordsData.value = ApiResult.ErrorResult(ByteArrayDecoder.decode(byteArrayOf(), 249), mutableListOf<SearchQuery>())
            }
        }
    }
}
