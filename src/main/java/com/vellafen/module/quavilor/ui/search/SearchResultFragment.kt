package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.strings.StringDecoder
import java.net.URLEncoder

/**
 * The results of a search: the search engine's result page for the keyword that the search page
 * hands on in the arguments, shown in a web view that keeps the links it opens.
 */
class SearchResultFragment : Fragment() {

    val keyword: String get() = arguments?.getString(StringDecoder.decode(byteArrayOf(), 63)).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(SEARCH_URL + URLEncoder.encode(keyword, "UTF-8"))
        }

    companion object {
        // The search engine's address is hidden like the app's other server addresses and is not known here, so it reads
        // as empty.
        const val SEARCH_URL = ""
    }
}
