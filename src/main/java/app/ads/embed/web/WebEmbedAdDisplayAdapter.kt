/*
 * Renders an embedded banner ad into a given ViewGroup. When the context yields no config, it
 * records the context's class name and returns without loading. Otherwise it pads inner embeds,
 * builds an ad key from bytes and loads a banner hosted by the parent. Load statuses are then
 * handled: LOADED and SHOWING emit events through EventDispatcher.onError, DISMISSED and ERROR
 * close the supplied callback, and any other status is ignored.
 */
package app.ads.embed.web

import android.view.ViewGroup
import app.ad.sdk.banner.core.AdHost
import app.ad.banner.BannerAd
import app.ad.sdk.banner.core.model.AdStatus
import app.base.common.lib.ui.display.DisplayUtils
import app.codec.base64.Base64Decoder
import app.lockscreen.kl.AppSettings
import app.debug.EventDispatcher
import app.sdk.config.remote.loader.ext.getConfigOrNull
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import java.io.Closeable

class WebEmbedAdDisplayAdapter : EmbedAdDisplayAdapter.Renderer {
    override fun render(parent: ViewGroup, callback: Closeable?, type: EmbedAdType) {
        if (parent.context.getConfigOrNull() == null) {
            AppSettings.valueStore.e(Base64Decoder.decodeWithKey(byteArrayOf(), 160) + parent.context?.javaClass?.name)
            return
        }
        // Only INNER_EMBED gets the left and right edge padding. Its top and bottom padding are
        // set to zero, and BOTTOM_BOX keeps the padding it already has.
        if (type == EmbedAdType.INNER_EMBED) {
            parent.setPadding(DisplayUtils.getEdgePadding(), 0, DisplayUtils.getEdgePadding(), 0)
        }
        // Each byte is XOR-chained with the one before it; the first byte uses a fixed key.
        val adKeyBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            adKeyBytes[index] = (adKeyBytes[index].toInt() xor adKeyBytes[index - 1].toInt()).toByte()
        }
        adKeyBytes[0] = (adKeyBytes[0].toInt() xor 12).toByte()
        val adKey = String(adKeyBytes, Charsets.UTF_8)
        // The listener gets every status update for this load, so one render can reach more than
        // one branch below.
        BannerAd.getInstance().loadAd(adKey, AdHost.create(parent)) {
            when (it.status) {
                AdStatus.LOADED -> {
                    AppSettings.valueStore.e(Base64Decoder.decodeWithKey(byteArrayOf(), 18))
                    val bytes = byteArrayOf()
                    for (index in 16 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 14).toByte()
                    EventDispatcher.onError(String(bytes, Charsets.UTF_8))
                }

                AdStatus.SHOWING -> {
                    val bytes = byteArrayOf()
                    for (index in 17 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 30).toByte()
                    EventDispatcher.onError(String(bytes, Charsets.UTF_8))
                }

                AdStatus.DISMISSED, AdStatus.ERROR -> {
                    // The callback is nullable. When it is null, a dismissal or error closes
                    // nothing.
                    callback?.close()
                }

                else -> {
                }
            }
        }
    }
}
