/*
 * Tracks whether the current main-frame load failed and reports that when the page finishes.
 * Either shouldOverrideUrlLoading clears hasError on navigation, and either onReceivedError sets
 * it. onPageFinished then hands the flag to the onPageLoaded hook before forwarding to the
 * callback, so subclasses see the outcome of the load that just ended.
 */
package app.web.route

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var callback: PageCallback?) : WebViewClient() {
    // Non-zero once a main-frame error was received for the current load
    var hasError = 0

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Returns true, which cancels the load, when the view or URL is null; otherwise the platform
     * default decides.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        return if (view != null && url != null) {
            super.shouldOverrideUrlLoading(view, url)
        } else true
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Subresource failures are ignored, so a broken image or script does not mark the whole
        // page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            hasError = 1
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            // The hook and the callback are both skipped when the view or URL is null.
            onPageLoaded(view, url, hasError != 0)
            callback?.onPageFinished(view, url)
        }
    }

    open fun onPageLoaded(view: WebView, url: String, hasError: Boolean) {
    }
}
