/*
 * Holds a WebView page's observable state and sets up a view to feed it. configure applies
 * settings, picks a WebViewClient by isBitmapLoader, and installs a chrome client. That client
 * publishes progress to progressValue, runs a script built from url once progress reaches 100, and
 * opens a file chooser. loadUrl stores a URL in urlEvent, and reloadUrl loads it again after
 * clearing the client's error flag. SchemeWebViewClient reports each finished load through
 * pageLoaded.
 */
package app.web.route

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.base.common.di.baseAppComponent
import com.dn.common.lib.data.result.ApiResult
import app.codec.concat.decodeAndJoin
import app.codec.text.decodeWithKey
import app.functions.ItemChangeConsumer
import app.lifecycle.SingleLiveEvent
import app.lifecycle.ViewModel
import app.strings.decodeString
import app.util.view.findActivity
import app.web.UrlFilter
import java.util.Locale

class WebPageController : ViewModel() {
    /**
     * Request code 0x9001 (36865), passed to startActivityForResult when the file chooser opens.
     */
    val requestCode = 0x9001

    val pageLoaded = SingleLiveEvent<ApiResult<Boolean>>(ApiResult.SuccessResult(true))
    val progressValue = SingleLiveEvent<ApiResult<Int>>(
        ApiResult.ErrorResult(decodeWithKey(byteArrayOf(), 198), null)
    )
    val urlEvent = SingleLiveEvent<ApiResult<String>>(
        ApiResult.ErrorResult(decodeWithKey(byteArrayOf(), 244), null)
    )
    /**
     * Overwritten by each onShowFileChooser call; no code in this class invokes it.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Lowercased schemes are checked against this list in SchemeWebViewClient; while the list is
     * empty, every URL that has a scheme is overridden.
     */
    val allowedSchemes = listOf<String>()

    /**
     * Leaves navigation to the WebView only for schemes not listed in allowedSchemes, and reports
     * load success or failure through pageLoaded.
     */
    inner class SchemeWebViewClient(view: PageCallback?) : BaseWebViewClient(view) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                val scheme = Uri.parse(url).scheme
                if (scheme != null) {
                    return !allowedSchemes.contains(scheme.lowercase(Locale.getDefault()))
                }
                // A URL without a scheme, such as a relative path, is left to the WebView.
                return false
            }
            return true
        }

        override fun onPageLoaded(view: WebView, url: String, hasError: Boolean) {
            if (!hasError) {
                pageLoaded.setValue(ApiResult.SuccessResult(true))
            } else {
                // The error result still carries true as its data, so only the result type tells
                // the two outcomes apart.
                pageLoaded.setValue(ApiResult.ErrorResult(decodeString(byteArrayOf(), 22), true))
            }
        }
    }

    /**
     * Lets a navigation proceed only when UrlFilter matches the URL and UrlAcceptor has recorded
     * it as allowed.
     */
    inner class UrlFilterWebViewClient(view: PageCallback?) : BaseWebViewClient(view) {
        val acceptor = UrlAcceptor()
        val urlFilter = UrlFilter(acceptor)

        // Receives the filter's verdict for the parsed URI while a URL is being matched
        inner class UrlAcceptor : ItemChangeConsumer {
            var accepted = false
            override fun accept(uri: Any?) {
                accepted = urlFilter.isAllowed(uri as Uri?)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                // Reset before matching, so only a verdict set during this match can let the URL
                // through.
                acceptor.accepted = false
                val match = urlFilter.match(url)
                if (match != 0) {
                    if (acceptor.accepted) {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }
            // A null view or URL, no match, or a rejected URL all cancel the load.
            return true
        }
    }

    fun configure(view: WebView, url: String?, callback: PageCallback?, isBitmapLoader: Boolean) {
        val settings = view.settings
        settings.blockNetworkImage = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Every load bypasses the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // A secure page may not load insecure subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // When isBitmapLoader is true, URL filtering applies; otherwise navigation is limited by
        // scheme.
        view.webViewClient = if (isBitmapLoader) UrlFilterWebViewClient(callback)
        else SchemeWebViewClient(callback)

        view.setDownloadListener(DownloadHandler())
        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(progressView: WebView, newProgress: Int) {
                // Intermediate values are published as a loading state, and only 100 is published
                // as success.
                if (newProgress != 100) progressValue.setValue(ApiResult.LocationLoading(newProgress))
                else {
                    progressValue.setValue(ApiResult.SuccessResult(100))
                    // Once loading completes, the given script runs in the configured WebView
                    if (!url.isNullOrEmpty()) {
                        var code = url
                        // A url that lacks the expected prefix is joined with a decoded prefix
                        // before evaluation.
                        if (!code.startsWith(decodeString(byteArrayOf(), 216))) code = decodeAndJoin(byteArrayOf(), 20, StringBuilder(), code)
                        view.evaluateJavascript(code, JsResultCallback<String>(this@WebPageController))
                    }
                }
                super.onProgressChanged(progressView, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, params: FileChooserParams?
            ): Boolean {
                // Any callback stored earlier is replaced without being invoked.
                fileChooserCallback = filePathCallback
                val activity = webView!!.context!!.findActivity()!!
                val i = Intent(decodeString(byteArrayOf(), 62))
                i.addCategory(decodeWithKey(byteArrayOf(), 100))
                i.type = decodeWithKey(byteArrayOf(), 233)
                try {
                    activity.startActivityForResult(Intent.createChooser(i, decodeWithKey(byteArrayOf(), 210)), requestCode)
                } catch (exception: Exception) {
                    Toast.makeText(baseAppComponent.context(), decodeWithKey(byteArrayOf(), 244), Toast.LENGTH_SHORT).show()
                }
                return true
            }
        }
    }

    /**
     * Only stores and publishes the URL; nothing here loads it, and reloadUrl reads it back later.
     */
    fun loadUrl(url: String) {
        urlEvent.setValue(
            ApiResult.SuccessResult(url)
        )
    }

    /**
     * WebView.getWebViewClient exists only from API 26, so older devices skip clearing the flag.
     * Nothing is loaded when urlEvent's current result has no data.
     */
    fun reloadUrl(web: WebView) {
        // Clear the error flag before loading the last requested URL again
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (web.webViewClient as? BaseWebViewClient)?.hasError = 0
        }
        urlEvent.getValue()?.data?.let { web.loadUrl(it) }
    }
}
