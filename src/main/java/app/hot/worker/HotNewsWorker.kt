/*
 * Background job that fetches the hot news list on the IO dispatcher and trims it to at most eight
 * entries. It stores them, with a version and a summary, on the image spec from HotWidgetProvider,
 * then refreshes the widgets on the main dispatcher. getDelay gives a fixed ten-minute interval.
 */
package app.hot.worker

import app.core.common.content.base.LogTarget
import app.registry.model.ContentInfo
import app.core.common.content.log.info
import app.content.model.Choice
import app.state2.BaseScanState
import app.hot.holder.ServiceHolder
import app.hot.widget.HotWidgetUpdater
import app.news.baidu.BaiduNewsFeedLoader
import app.image.source.config.ImageSpec
import app.util.text.codec.impl.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.TextDecoder

class HotNewsWorker : BaseScanState() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 65)
        }
    }

    override suspend fun doWork(): Boolean {
        LogTarget.DEFAULT.info(TextDecoder.decode(byteArrayOf(), 199), TextDecoder.decode(byteArrayOf(), 171))
        val loader = BaiduNewsFeedLoader.instance
        val result = withContext(Dispatchers.IO) {
            loader.fetchHotList()
        }
        // The fetch result is cast to Choice and its value to a nullable list; a result of another
        // type throws ClassCastException.
        var items = (result as Choice<*>).value as List<ContentInfo>?
        val imageSpec: ImageSpec = HotWidgetProvider.imageSpec()
        // 最多展示 8 条
        if ((items?.size ?: 0) > 8) {
            // For example 12 items become the first 8; 8 or fewer are kept as they are.
            items = items?.subList(0, 8)
        }
        // Version 3 marks a non-empty list, 2 an empty or null one.
        imageSpec.version = if (items != null && items.isNotEmpty()) {
            3
        } else {
            2
        }
        imageSpec.items = items
        // The summary is the first item's slug, or an empty string when there is no item.
        imageSpec.summary = items?.getOrNull(0)?.slug ?: ""
        withContext(Dispatchers.Main) {
            // The new views are pushed first, then the list data is told to reload.
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyHotListChanged()
        }
        return true
    }

    override fun getDelay(retryCount: Int): Long {
        return ServiceHolder.service.value.run {
            // A fixed 600000 ms, ten minutes, whatever retryCount is; reading service.value first
            // creates the holder on the first call.
            600000L
        }
    }
}
