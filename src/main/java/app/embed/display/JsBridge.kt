/*
 * Exposes methods that page script calls as java_obj; position reports go to the callback together
 * with the weakly held WebView.
 */
package app.embed.display

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.base.AppRepository.util.log.AppLogger.Logger
import closeButton.core.common.AdListenerRegistry.GridView
import java.lang.ref.WeakReference

class JsBridge(val callback: GridView<WebView?, String?>?) {
    var webViewRef: WeakReference<WebView?>? = null

    @JavascriptInterface
    fun displayNativeAd(param: String) {
        Logger.scoped("embed").info("on embed will display. $param")
        // With no callback nothing happens; a collected WebView reaches the callback as null.
        callback?.displayAtPosition(webViewRef?.get(), param)
    }

    @JavascriptInterface
    fun log(msg: String) {
        Logger.scoped("embed").info(msg)
    }

    @JavascriptInterface
    fun showSource(source: String) {
        // no-op
    }
}
