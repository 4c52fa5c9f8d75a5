/*
 * Reads the app id, channel and version name from AppProxy, joins them as key=value pairs,
 * Base64url-encodes that string and opens the URL built from it through WebRouter. run only turns
 * off ActivityTracker and launches a coroutine in fragment.scope, so the page opens after run has
 * returned.
 */
package app.about.feed

import app.debug.AppProxy
import app.lifecycle2.ActivityTracker
import app.log.AppLogger
import app.log.level.LogLevel
import app.util.codec.StringDecoder
import app.util.text.TextHelpers
import app.web.route.WebRouter
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import swipeBackLayout.ByteDecoder

/**
 * 清除 ActivityTracker 标记后，在 fragment.scope 中拼接参数并用 WebRouter 打开页面。
 */
class OpenFeedRunnable(
    private val fragment: AboutFragment,
) : Runnable {

    override fun run() {
        // This is set before the launch, so tracking is already off when the coroutine starts.
        ActivityTracker.getInstance().enabled = false
        fragment.scope.launch {
            val proxy = AppProxy.instance
            val query = listOf(
                ByteDecoder.decode(byteArrayOf(), 16) to proxy.getAppId(),
                ByteDecoder.decode(byteArrayOf(), 120) to proxy.getChannel(),
                StringDecoder.decode(byteArrayOf(), 86) to proxy.getVersionName(),
            ).map { "${it.first}=${it.second}" }
            // The pairs keep their listed order and are joined with a decoded separator.
            val dataStr = query.joinToString(ByteDecoder.decode(byteArrayOf(), 63)) { it }

            if (LogLevel.isEnabled(1)) {
                AppLogger.log(TextHelpers.formatMessage(byteArrayOf(), 124, StringBuilder(), dataStr))
            }
            // Okio's URL-safe Base64 alphabet lets the encoded query sit inside the URL built
            // below.
            val qwerty = dataStr.toByteArray().toByteString().base64Url()

            if (LogLevel.isEnabled(1)) {
                AppLogger.log(TextHelpers.formatMessage(byteArrayOf(), 20, StringBuilder(), qwerty))
            }

            val url = TextHelpers.formatUrl(byteArrayOf(), 109, StringBuilder(), qwerty)

            WebRouter.open(
                fragment.context,
                WebRouter.Request2(
                    url,
                    ByteDecoder.decode(byteArrayOf(), 69),
                    ByteDecoder.decode(byteArrayOf(), 133)
                )
            )
        }
    }
}
