/*
 * Rebuilds the view tree around a WebView: the WebView and a new FrameLayout below it go into a
 * vertical LinearLayout that takes the WebView's old slot. A JsBridge named java_obj forwards page
 * position reports to the callback, the FrameLayout later reaches onEmbedDisplayed, and close
 * removes the page's placeholder element.
 */
package app.embed.display

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.embed.display.web.JsExecutor
import app.embed.display.web.args.JsStringArg
import closeButton.core.common.AdListenerRegistry.GridView
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * 代理WebView：将其包入纵向布局, 下方附加内嵌广告容器, 并注册 js 接口。
 */
class EmbedAdContainer(
    val webView: WebView,
    val onDisplayAdCallback: EmbedAdCallback,
) : Closeable {
    val jsExecutor: JsExecutor
    val wrappedCallback: GridView<WebView?, String?>

    var heightLimit: Int = 64 * 2

    // The page script that finds or inserts the ad placeholder; run when the page has loaded.
    var jsCode: String = ""

    var adId: String? = null

    init {
        this.jsExecutor = JsExecutor(webView)
        this.wrappedCallback = object : GridView<WebView?, String?> {
            override fun displayAtPosition(webView: WebView?, jsonPosition: String?) {
                this@EmbedAdContainer.onDisplayAdCallback.displayAtPosition(webView, jsonPosition)
            }
        }
        val jsBrg = JsBridge(this.wrappedCallback)
        webView.addJavascriptInterface(jsBrg, "java_obj")
        // Held weakly so the bridge does not keep the WebView alive; once it is collected,
        // displayNativeAd passes null.
        jsBrg.webViewRef = WeakReference<WebView?>(webView)

        val origLayoutParams = webView.layoutParams
        // The WebView must already sit in a ViewGroup, or this cast fails.
        val viewGroup = webView.parent as ViewGroup
        val origIndex = viewGroup.indexOfChild(webView)
        // Detached first because a view can have only one parent.
        viewGroup.removeView(webView)

        val newParent = LinearLayout(viewGroup.context)
        newParent.orientation = LinearLayout.VERTICAL
        run {
            val layoutParams = LinearLayout.LayoutParams(origLayoutParams)
            layoutParams.width = MATCH_PARENT
            // Weight 1 lets the WebView take the height left after the wrap-content container.
            layoutParams.weight = 1F

            newParent.addView(webView, layoutParams)
        }
        val container = FrameLayout(viewGroup.context)
        run {
            val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            container.layoutParams = layoutParams
            newParent.addView(container, layoutParams)
        }

        // Reuses the old index and layout params so the wrapper fills the WebView's former place.
        viewGroup.addView(newParent, origIndex, origLayoutParams)
        // Posted so onEmbedDisplayed runs after construction, from the view's message queue.
        viewGroup.post(AddContainerRunnable(this, container))
    }

    override fun close() {
        // Removes the element with id adph-ads if the page has one; otherwise nothing happens.
        this.jsExecutor.execute(
            "function(eleId) {\n    var container = document.getElementById(eleId);\n    if (container) {\n        container.parentElement.removeChild(container);\n    }\n}",
            JsStringArg("adph-ads"),
        )
    }
}
