package app.data

import app.news.NewsDataSource
import app.news.baidu.BaiduNewsProvider

/** Where the hot news pages come from: the Baidu content feed. */
class NewsRepository(val hotNewsSource: NewsDataSource = BaiduNewsProvider.instanceLazy.value)
