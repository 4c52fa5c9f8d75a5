/*
 * Mirrors WebView page events into the shared AdWebViewModel and decides which navigations stay
 * inside the WebView. A page start sets loading and ready to true. A page finish clears loading
 * and publishes the title. A main-frame error clears ready. A URL matching either of two decoded
 * prefixes is recorded as the current URL and left to default handling; any other URL is sent to
 * the system as an Intent and reported as handled.
 */
package app.ad.webview.client

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.storage3.AppContextHolder
import app.core.common.support.log.logInfo
import app.core.common.support.logger.AdLogger

class AdWebViewClient constructor(val viewModel: AdWebViewModel)
    : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        AdLogger.logInfo(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 104),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 202)
        )
        viewModel.loading.value = false
        // The title is only published when the platform passes a view, so a null view leaves the
        // previous title unchanged.
        if (view != null) {
            viewModel.title.value = view.title
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        AdLogger.logInfo(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 174),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 130)
        )
        viewModel.loading.value = true
        // Ready is set again on every page start, so a later load restores it after a main-frame
        // error cleared it in onReceivedError.
        viewModel.ready.value = true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // The error code and description accessors need API 23, so older releases skip the log,
        // but ready is still updated below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdLogger.logInfo(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 205),
                "${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 191)}${error?.errorCode} ${error?.description}"
            )
        }
        // Only main-frame failures clear ready; a failed subresource such as an image or script
        // leaves the page treated as usable.
        if (request?.isForMainFrame == true) {
            viewModel.ready.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        AdLogger.logInfo(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 209),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 196) + url
        )

        // A null view or url falls back to the default decision instead of being routed by prefix.
        view ?: return super.shouldOverrideUrlLoading(view, url)
        url ?: return super.shouldOverrideUrlLoading(view, url as String?)

        var returnValue: Boolean
        if (url.startsWith(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 20))
            || url.startsWith(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 108))
        ) {
            viewModel.currentUrl = url
            returnValue = super.shouldOverrideUrlLoading(view, url)
        } else { // URLs with any other prefix are handed to the system
            try {
                val intent = Intent(
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 5),
                    Uri.parse(url)
                ).apply {
                    addFlags(268435456)
                }
                AppContextHolder.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The navigation counts as handled even when starting the activity throws, so the
            // WebView never loads such a URL itself.
            returnValue = true
        }
        return returnValue
    }
}
