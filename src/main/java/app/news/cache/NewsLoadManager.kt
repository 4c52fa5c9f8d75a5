/*
 * Picks a news provider from the kind of the registry's current component and loads news through
 * it, as one lazily created instance. loadNews asks the chosen provider for a category, or for a
 * tab by rank when no category is given, then writes rank-1 results to history and logs the
 * outcome. The provider is chosen again on each call, so a change in the registry's current
 * component takes effect on the next load.
 */
package app.news.cache

import app.codec.cipher.StringCipher
import app.codec.text.TextCipher
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.fragment.DefaultFragmentSupport
import app.news.NewsProvider
import app.news.baidu.BaiduNewsProvider
import app.news.baidu.News360Impl
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair

/**
 * 新闻加载管理器
 * 使用懒加载单例模式
 */
class NewsLoadManager private constructor() {

    companion object {

        /**
         * Every accessor in this companion returns the same lazily built instance.
         */
        fun getInstance(): NewsLoadManager = lazyInstance.value

        // The news pages' names for the same instance.
        @get:JvmName("instanceValue")
        val instance: NewsLoadManager get() = getInstance()

        fun getCache(): NewsLoadManager = getInstance()

        /**
         * 懒加载单例实现
         */
        private val lazyInstance = lazy {
            NewsLoadManager()
        }

        init {
            StringCipher.decode(byteArrayOf(), 230)
        }
    }

    fun getCache(): NewsProvider {
        // Kind 1 selects the Baidu provider; any other kind selects News360Impl, including 0 when
        // there is no current component.
        return if (getCacheType() == 1) {
            BaiduNewsProvider.instance
        } else {
            News360Impl.instance
        }
    }

    @get:JvmName("cacheTypeValue")
    val cacheType: Int get() = getCacheType()

    fun getCacheType(): Int {
        return ComponentRegistry.getInstance().getCurrent()?.resolveKind() ?: 0
    }

    /**
     * 加载新闻
     * @param keyValuePair 键值对（类别），为空时按 rank 加载
     * @param rank 加载参数，为1时写入历史记录
     * @return Choice<List<ContentInfo>> 加载结果
     */
    suspend fun loadNews(keyValuePair: KeyValuePair?, rank:Int): Choice<List<ContentInfo>> {
        val loadResult = if (keyValuePair != null) {
            getCache().load(keyValuePair, rank)
        } else {
            getCache().cacheTab(rank)
        }

        val key = keyValuePair ?: KeyValuePair(
            StringCipher.decode(byteArrayOf(), 53),
            StringCipher.decode(byteArrayOf(), 16)
        )
        // 只有rank为1才写入历史记录
        if (rank == 1) {
            // The result's value is written under the given pair, or, when that was null, under
            // the fallback pair built from decoded strings.
            var flag = getCache().writeHistory(key, loadResult.value)
            DefaultFragmentSupport.logger.info(
                TextCipher.decode(byteArrayOf(), 167),
                TextCipher.decode(byteArrayOf(), 4) + flag
            )
        }
        // The load result is returned unchanged whether or not history was written.
        return loadResult
    }

}
