/*
 * Chooses a page callback from the host name. One host gets an EmbedPageFinishedHandler built with
 * default arguments, which means callJsOnFinish is false and its finish step runs no script. Every
 * other host gets a handler whose methods do nothing. init ignores its context.
 */
package app.ads.embed.web

import android.content.Context
import android.webkit.WebView
import app.codec.base64.Base64Decoder
import app.web.route.PageCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import host.page.PageOwner

@Route(path = "/pipeext/web/interrupt")
class WebInterruptServer : WebViewInterruptServer {

    override fun init(context: Context?) {
    }

    override fun createCallback(host: String): PageCallback {
        // The string to compare with is decoded again on every call rather than cached.
        if (host == Base64Decoder.decodeWithKey(byteArrayOf(), 121)) {
            return EmbedPageFinishedHandler()
        } else {
            return InterruptWebViewHandler()
        }
    }

    class InterruptWebViewHandler() : PageCallback {
        override fun onLoadRequest(request: Context, lifecycleOwner: PageOwner, webview: WebView) {
        }

        override fun onPageFinished(activity: WebView, url: String) {

        }

    }

    companion object {
        init {
            // Runs once, when the class is first initialised. The decoded result is discarded.
            Base64Decoder.decodeWithKey(byteArrayOf(), 135)
        }
    }
}
