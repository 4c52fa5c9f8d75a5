package v.igd.c

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ad.h5.play.ui.AdLayoutTask
import app.ad.h5.play.ui.WebViewClearTask
import app.codec.base64.Base64Decoder
import app.common.base.util.log.impl.AppLogger
import lib.scope.AdOwner
import org.json.JSONObject

/**
 * The H5 games page: a web page whose script asks, through the AdEntry bridge, for an ad to be
 * laid over the page and told back how it went.
 */
class lurS : AppCompatActivity() {

    lateinit var webView: WebView

    /** Tells the page how an ad it asked for went. */
    interface ResultCallback {
        fun returnAdResult(adType: String, code: Int, slotId: String)
    }

    /** One ad that the page asked for, and where it is shown. */
    class AdEntry(val model: AdOwner?, val slotId: String, val callback: ResultCallback) {
        var adContainer: FrameLayout? = null

        fun logger(): AppLogger.Logger = AppLogger.create(TAG)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(Bridge(), BRIDGE_NAME)
        setContentView(webView)
        webView.loadUrl(Base64Decoder.decodeWithKey(byteArrayOf(), 66))
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    /** The calls that the page's script makes; they arrive off the main thread. */
    inner class Bridge : ResultCallback {

        @JavascriptInterface
        fun showAd(slotId: String, viewHeight: Int, viewWidth: Int) {
            val entry = AdEntry(this@lurS, slotId, this)
            webView.post(AdLayoutTask(entry, this@lurS, webView, viewHeight, viewWidth))
        }

        @JavascriptInterface
        fun closeAd() {
            webView.post(WebViewClearTask(webView))
        }

        override fun returnAdResult(adType: String, code: Int, slotId: String) {
            val script = "returnAdResult(" + JSONObject.quote(adType) + "," + code + "," + JSONObject.quote(slotId) + ")"
            webView.post { webView.evaluateJavascript(script, null) }
        }
    }

    companion object {
        private const val TAG = "h5play"
        const val BRIDGE_NAME = "AdEntry"
    }
}
