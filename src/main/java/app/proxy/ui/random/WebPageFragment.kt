/*
 * newInstance stores the item's url in the arguments and its taskId as pageKey. onCreateView
 * builds a bare WebView that loads that url.
 */
package app.proxy.ui.random

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import ads.config.model.AdDownloadInfo
import com.tz.gg.pipe.web.WebFragment

/** Shows the web page of one promoted item: its url, opened in the page itself. */
class WebPageFragment : WebFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            // requireArguments throws if the fragment was made without arguments, as newInstance
            // always sets them.
            loadUrl(requireArguments().getString(URL_KEY, ""))
        }

    companion object {
        private const val URL_KEY = "url"

        fun newInstance(content: AdDownloadInfo): WebPageFragment = WebPageFragment().also {
            it.arguments = Bundle().apply { putString(URL_KEY, content.url) }
            it.pageKey = content.taskId
        }
    }
}
