/*
 * Declares the callbacks a web page host implements for load requests and finished pages.
 */
package app.web.route

import android.content.Context
import android.webkit.WebView
import app.lifecycle.LifecycleHost

interface PageCallback {
    fun onLoadRequest(context: Context, lifecycle: LifecycleHost, webView: WebView)

    fun onPageFinished(webView: WebView, title: String)
}
