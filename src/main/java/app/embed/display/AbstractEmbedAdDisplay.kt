/*
 * Turns a position reported by page script into native ad placement: the JSON is parsed into an
 * AdPosition, then either the WebView's children are cleared or an EmbedAdPlacer is posted to add
 * the ad container there.
 */
package app.embed.display

import android.webkit.WebView
import app.base.AppRepository.util.log.AppLogger.Logger
import app.embed.display.web.model.AdPosition
import closeButton.core.common.base.thread.UiThread
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONObject

abstract class AbstractEmbedAdDisplay : EmbedAdCallback {
    /**
     * 广告展示位置点回调
     *
     * @param webView 显示广告的容器
     * @param json    广告位置参数（top、left）
     */
    override fun displayAtPosition(webView: WebView?, json: String?) {
        val jsonObj = json.takeUnless { it.isNullOrEmpty() } ?: return

        val position = AdPosition()
        try {
            val obj = JSONObject(jsonObj)
            position.top = obj.optInt("top")
            position.left = obj.optInt("left")
        } catch (e: Exception) {
            Logger.scoped("embed").error(e, "can't parse ad position params")
            return
        }

        // The concrete object must also be an EmbedAdDisplayAdapter, since the placer hands the ad
        // back to it.
        val adapter = this as EmbedAdDisplayAdapter
        webView?.let {
            // optInt gives 0 for a missing key, so {"top":0} with no left also lands here.
            if (position.top == 0 && position.left == 0) {
                // container sits at the page's top edge: only clear the ad container
                Logger.scoped("embed").debug("container on page top edge. ignore!!")
                // Posted because script interface calls arrive off the UI thread, and views may
                // only be changed on it.
                UiThread.getInstance().post(ClearViewRunnable(webView))
            } else {
                val placer = EmbedAdPlacer(
                    adapter,
                    webView.context,
                    position,
                    webView,
                )
                UiThread.getInstance().post(placer)
            }
        }
    }
}
