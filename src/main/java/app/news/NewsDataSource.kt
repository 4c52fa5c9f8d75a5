package app.news

import app.content.model.Choice
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair

/**
 * 新闻数据源接口
 * 定义了加载新闻频道、热点新闻和更多新闻的方法
 */

interface NewsDataSource {
    // 加载新闻频道列表
    suspend fun loadChannelNews(page: Int): Choice<List<KeyValuePair>>

    // 加载热点新闻
    suspend fun loadHotNews(page: Int): Choice<List<ContentInfo>>

    // 加载更多新闻
    suspend fun loadMoreNews(channel: KeyValuePair, page: Int): Choice<List<ContentInfo>>

    // 加载缓存的新闻
    suspend fun loadCachedNews(channel: KeyValuePair): List<ContentInfo>?

    // 保存新闻到缓存
    suspend fun writeHistory(channel: KeyValuePair, news: List<ContentInfo>?): Boolean
}
