package app.net.cache.feed

import io.reactivex.rxjava3.functions.Function

/** The tabs of a tab answer, or none when it holds no data. */
class ListOrEmptyMapper : Function<TabResponse<List<TabInfo>>, List<TabInfo>> {
    override fun apply(response: TabResponse<List<TabInfo>>): List<TabInfo> = response.data ?: emptyList()

    companion object {
        val instance: ListOrEmptyMapper by lazy {
            ListOrEmptyMapper()
        }
    }
}
