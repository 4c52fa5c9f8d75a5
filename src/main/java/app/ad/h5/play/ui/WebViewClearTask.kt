/*
 * Runnable that removes every child view from the given WebView when run.
 */
package app.ad.h5.play.ui

import android.webkit.WebView

class WebViewClearTask(val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
