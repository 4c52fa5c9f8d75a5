/*
 * Pairs a CpuFeedSource with a CategoryProvider that gives it its fixed category list.
 */
package app.cpu.feed.ad

import android.content.Context
import app.net.cache.feed.FeedRepository

class CpuAdRequest(slot: String, context: Context, appId: String) :
    CpuFeedSource(slot, context, appId) {
    val provider: FeedRepository.CpuFeedCallback = CategoryProvider()
}
