/*
 * Holds the state that one ad WebView session shares between its clients and the UI. The clients
 * write the last in-WebView URL and the observable title, loading, progress and ready events, and
 * the UI reads them.
 */
package app.ad.webview.client

import android.webkit.WebView
import app.core.common.viewmodel.BaseViewModel
import app.lifecycle.SingleLiveEvent

/**
 * Ad WebView inner view model.
 */
class AdWebViewModel : BaseViewModel() {

    companion object {
        const val INITIAL_STATE = 0

        private val TAG = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 38)
    }

    // current session states

    @JvmField
    var currentUrl: String? = null

    // observable states (UI bind)

    val title = SingleLiveEvent<String>()
    val loading = SingleLiveEvent<Boolean>()
    val progress = SingleLiveEvent<Int?>()
    val ready = SingleLiveEvent<Boolean>()

    fun loadUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }
}
