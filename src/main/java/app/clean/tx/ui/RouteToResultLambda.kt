/*
 * Opens the result page for a tapped MediaItem2 and records which mode it came from. It stores the
 * item's detail in the shared ExpiringCache under a fixed key. It then builds a route that carries
 * the item's type and the fragment's mode, and navigates. For types 2, 3 and 4, it also saves a
 * session entry whose value is the same mode label that LaunchScenesLambda logs.
 */
package app.clean.tx.ui

import com.core.client.app.base.helper.ExpiringCache
import app.codec.base64.ByteStringDecoder
import app.data.MediaItem2
import app.navigation.PageRouter
import app.prefs.PrefsStore
import com.vellafen.module.tx.TxCleanFragment

class RouteToResultLambda(private val fragment: TxCleanFragment) : (MediaItem2) -> Unit {

    override fun invoke(item: MediaItem2) {
        // Creates the shared cache on first use, so the non-null assertion below always holds.
        if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
        }
        
        val cache = ExpiringCache.instance!!
        val key = ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 201)
        // A null detail throws here, before anything is cached or any navigation happens.
        val detail = item.detail!!
        cache.put(key, detail)

        // Two int extras go onto the route: the item's type and the fragment's mode.
        PageRouter.getInstance()
            .build(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 42))
            .withInt(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 217), item.type)
            .withInt(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 110), fragment.fragmentMode)
            .navigation()

        // Each handled type saves under a different title key, and types other than 2, 3 and 4
        // save no session. For example, type 3 from mode 4 saves the mode 4 label under the type 3
        // title.
        when (item.type) {
            4 -> {
                val mode = fragment.fragmentMode
                val title = ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 89)
                // This uses the same mode-to-label choice as LaunchScenesLambda, so a mode other
                // than 2 or 4 stores the fallback label.
                val value = when(mode) {
                    2 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 230)
                    4 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 70)
                    else -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 29)
                }
                PrefsStore.instance.saveSession(title, value)
            }
            3 -> {
                val mode = fragment.fragmentMode
                val title = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 7)
                val value = when(mode) {
                    2 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 230)
                    4 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 70)
                    else -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 29)
                }
                PrefsStore.instance.saveSession(title, value)
            }
            2 -> {
                val mode = fragment.fragmentMode
                val title = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 185)
                val value = when(mode) {
                    2 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 230)
                    4 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 70)
                    else -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 29)
                }
                PrefsStore.instance.saveSession(title, value)
            }
        }

    }
}
