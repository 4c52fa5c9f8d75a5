/*
 * Handles an incoming deep-link intent by reading its URI path and choosing where to go. The path
 * is split on a separator. With at least three segments, the second is matched against the
 * DeepLinkAd positions, and a match opens a scene carrying that position and the third segment.
 * Shorter paths go to UrlRouter, whose callback navigates to a non-empty resolved URL or just
 * closes the activity. Every branch ends with finish().
 */
package app.deeplink

import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import core.base.app.kit.common.AppRegistry.UnlockHost
import com.core.client.app.base.helper.ExpiringCache
import core.base.app.kit.log.writer.AppLogger
import app.routing.UrlRouter
import core.router.lib.api.launch.SceneRecord
import core.secure.text.codec.TextCodec
import shared.strings.StringDecoder

class DeepLinkActivity : UnlockHost() {
    override fun onCreate() {
        val intent = intent
        val url = intent.data
        val path = url?.path
        // A missing URI or an empty path is logged, and the activity closes without navigating.
        if (path == null || path.isEmpty()) {
            AppLogger.create(TextCodec.decode(byteArrayOf(), 71)).log (TextCodec.decode(byteArrayOf(), 50))
            finish()
            return
        }
        AppLogger.create(TextCodec.decode(byteArrayOf(), 71)).append ((StringDecoder.decode(byteArrayOf(), 188)) + path)
        val data = path.split(StringDecoder.decode(byteArrayOf(), 72))
        // Segment 1 is treated as the ad position and segment 2 as its payload, so both indexes
        // need at least three entries.
        if (data.size >= 3) {
            AppLogger.create(TextCodec.decode(byteArrayOf(), 71)).append(((StringDecoder.decode(byteArrayOf(), 116)) + data[1]) + (StringDecoder.decode(byteArrayOf(), 184)) + data[2])
            // 按广告位匹配
            val adType = DeepLinkAd.values().find {
                it.position == data[1]
            }
            if (adType != null){
                SceneRecord.getInstance().build(StringDecoder.decode(byteArrayOf(), 44))
                    .withString(StringDecoder.decode(byteArrayOf(), 134), adType.position)
                    .withString(StringDecoder.decode(byteArrayOf(), 180), data[2])
                    .navigation()
                finish()
                return
            }else{
                // An unmatched position is only logged, and control falls through to the finish()
                // at the end of the method.
                AppLogger.create(TextCodec.decode(byteArrayOf(), 71)).append((StringDecoder.decode(byteArrayOf(), 244)) + path)
            }
        } else {
            // 其余路径交由 UrlRouter 解析
            val router = UrlRouter.instance()
            router.resolve(path) { targetUrl ->
                if (targetUrl.isNotEmpty()) {
                    ExpiringCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 118), true)
                    val context = ARouterContext(this@DeepLinkActivity)
                    val cb = context.router.build(targetUrl)
                    // The activity is finished before navigation starts, and navigation is
                    // launched from the ARouterContext's baseContext.
                    finish()
                    cb.navigation(context.baseContext)
                } else {
                    finish()
                }
            }
            // Returning here skips the trailing finish(), which leaves closing the activity to the
            // resolve callback.
            return
        }

        finish()
    }

    companion object
}
