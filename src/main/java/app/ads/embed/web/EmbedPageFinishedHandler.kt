/*
 * Injects an ad placeholder into a web page and hands its position to a native ad adapter. When a
 * load is requested, onLoadRequest builds an EmbedAdDisplayAdapter with a WebEmbedAdDisplayAdapter
 * renderer and wraps it with the WebView in an EmbedAdContainer that carries a JavaScript
 * function. It keeps that container. When the page finishes and callJsOnFinish is true, it runs
 * the function with the container's height limit. onLoadRequest has to run first; otherwise
 * jsInjection is still null and the finish event does nothing.
 */
package app.ads.embed.web

import android.content.Context
import android.webkit.WebView
import app.base.common.lib.log.vlog.VLog
import app.embed.display.EmbedAdContainer
import app.embed.display.core.js.arg.JsStringArg
import app.web.route.PageCallback
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import host.page.PageOwner

class EmbedPageFinishedHandler(
    val callJsOnFinish: Boolean = false,
) : PageCallback {
    /**
     * Set only by onLoadRequest, and each new request replaces it. It stays null until the first
     * request.
     */
    var jsInjection: EmbedAdContainer? = null

    override fun onPageFinished(activity: WebView, url: String) {
        if (callJsOnFinish) {
            jsInjection?.run {
                VLog.scoped("embed").i("on embed page finished. wall call js")
                VLog.scoped("embed").i("call js on: $url")
                // The height limit is passed as a string and joined into the CSS height, so 250
                // gives "height:250px". If an adph-ads element already exists, the script only
                // reports its position again, so a repeat call adds no second placeholder.
                scriptRunner.execute(jsCode, JsStringArg("${heightLimit}"))
            }
        }
    }

    override fun onLoadRequest(request: Context, lifecycleOwner: PageOwner, webview: WebView) {
        val callback = WebEmbedAdDisplayAdapter()
        val adapter = EmbedAdDisplayAdapter()
        adapter.renderer = callback

        // Each slot is set up only if its reference exists and still holds a box. A missing box is
        // skipped without error.
        adapter.innerBoxRef?.get()?.let { box -> adapter.setup(box, EmbedAdType.INNER_EMBED) }
        adapter.bottomBoxRef?.get()?.let { box -> adapter.setup(box, EmbedAdType.BOTTOM_BOX) }

        val container = EmbedAdContainer(webview, adapter)
        // Finds or inserts the ad placeholder above the article and reports its position to the native side.
        container.jsCode = " function(containerHeight) {\n    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n\n    var eleId = \"adph-ads\";\n    var container = document.getElementById(eleId);\n    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n\n    var articleElem = document.getElementsByTagName('article')[0];\n    if (articleElem == null) {return;};\n    var containerEle = document.createElement('div');\n    containerEle.id = eleId;\n    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n    var p = document.createElement('br');\n    containerEle.appendChild(p);\n\n    articleElem.parentElement.insertBefore(containerEle, articleElem);\n    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n}\n    "

        // The same container is stored for onPageFinished and given to the adapter, so both work
        // on one jsCode and WebView.
        jsInjection = container
        adapter.currentAdContainer = container
    }
}
