/*
 * Forwards each WebView load-progress update into the view model's progress event so bound UI can
 * observe it.
 */
package app.ad.webview.client

import android.webkit.WebChromeClient
import android.webkit.WebView

class AdWebChromeClient constructor(val viewModel: AdWebViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
