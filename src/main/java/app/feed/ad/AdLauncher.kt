/*
 * Builds a routed navigation request that carries a feed item's subtitle, title and, when present,
 * badge, then treats the navigation result as an AppRepository. If the result is not one, a
 * warning is logged and nothing else happens. Otherwise the repository supplies a result source
 * tied to the activity's fragment manager. When that source emits, an ad is opened through
 * AdManager, with AdStatusConsumer receiving its status updates, but only if the activity is still
 * alive and resumed at that moment.
 */
package app.feed.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.module.provider.core.service.AppRepository
import app.news.lib.ui.feed.FeedItem
import app.router.core.api.entry.Router
import app.sdk.base.ad.manager.AdManager
import app.crash.report.LogUtils
import app.util.codec.text.keyed.KeyedDecoder
import com.vellafen.api.biz.ad.AdActivity
import lib.reactive.core.ext.observeResult
import shared.text.StringDecoder

object AdLauncher {

    init {
        // The decoded value is not kept.
        KeyedDecoder.decodeWithKey(byteArrayOf(), 97)
    }

    fun launchAd(context: FragmentActivity, feedItem: FeedItem) {
        val postcard = Router.getInstance().build(KeyedDecoder.decodeWithKey(byteArrayOf(), 64))
            .withString(StringDecoder.decode(byteArrayOf(), 203), feedItem.subtitle)
            .withString(StringDecoder.decode(byteArrayOf(), 245), feedItem.title.toString())
        // The badge extra is added only for a non-empty badge, so an empty badge leaves the key
        // absent rather than passing an empty value.
        if (feedItem.badge.isNotEmpty()) {
            postcard.withString(StringDecoder.decode(byteArrayOf(), 4), feedItem.badge)
        }
        val any = postcard.navigation()
        // A safe cast, so a null result or one of any other type goes to the warning branch
        // instead of throwing.
        val appRepository = any as? AppRepository
        if (appRepository == null) {
            val tag = KeyedDecoder.decodeWithKey(byteArrayOf(), 27)
            // Each byte is XOR-chained with the one before it
            val bytes = byteArrayOf()
            for (i in 42 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 88).toByte()
            LogUtils.w(tag, String(bytes, Charsets.UTF_8))
        } else {
            val registry = context.supportFragmentManager
            // The repository's own tag is passed back to it together with the activity's fragment
            // manager.
            val fragmentManager2 = appRepository.getFragment(registry, appRepository.tag)
            fragmentManager2.observeResult {
                // The result can arrive after the activity has been destroyed, is finishing or has
                // left the resumed state; any of these skips the ad.
                if (!context.isDestroyed && !context.isFinishing && context.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val adBytes = byteArrayOf()
                    for (i in 8 downTo 1) {
                        adBytes[i] = (adBytes[i].toInt() xor adBytes[i - 1].toInt()).toByte()
                    }
                    adBytes[0] = (adBytes[0].toInt() xor 241).toByte()
                    // Status updates for this ad go to AdStatusConsumer, which only logs them.
                    AdManager.openAd(
                        context,
                        AdActivity.Params(String(adBytes, Charsets.UTF_8)).apply {
                            enabled = false
                        },
                        true,
                        AdStatusConsumer
                    )
                }
            }
        }
    }
}
