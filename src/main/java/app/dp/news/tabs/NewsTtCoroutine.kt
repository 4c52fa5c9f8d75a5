/*
 * Resolves the configured source into the view model's category and uses it as the ad tag, logs
 * instead when the source is empty, then initializes the ad SDK with that tag.
 */
package app.dp.news.tabs

import ads.cpu.feed.SolveVikInitializer
import app.codec.base64.Base64Decoder
import app.fragment.AppLogger
import app.fragment.ComponentRegistry
import app.storage3.AppContextHolder
import swipeBackLayout.ByteDecoder.StringDecoder

suspend fun NewsTtCoroutine(adViewModel: NewsTTViewModel) {
    var adsTag: String? = null

    val source = ComponentRegistry.getInstance().requestConfig()?.source
    if (!source.isNullOrEmpty()) {
        adViewModel.category = adViewModel.repository.resolveCategory(source)
        adsTag = adViewModel.category
    }else{
        AppLogger.info(Base64Decoder.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 33))
    }
    // This runs in both branches, so adsTag is null when no source was configured.
    SolveVikInitializer.initSdk(AppContextHolder.context, adsTag)
}
