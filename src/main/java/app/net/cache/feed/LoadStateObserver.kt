/*
 * Keeps a news feed list and its swipe-refresh layout in step with an ApiResult stream (imported
 * here as ViewModel). Data replaces the adapter items and stops the spinner. Loading shows the
 * spinner only on an empty list. An error stops the spinner and, when nothing is listed, shows the
 * error view with an ad placed in it. The data and error branches also write a fixed message to
 * the scoped logger. That message is rebuilt by reversing a byte-wise XOR chain.
 */
package app.net.cache.feed

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ad.kit.loader.core.AdLoader
import app.ad.kit.loader.core.container.AdContainers
import app.net.cache.feed.ad.AdStyles
import app.net.cache.feed.ad.AlternateAdRenderer
import app.net.cache.feed.ad.DefaultAdRenderer
import app.ui.databinding3.BaseFeedListBinding
import app.lockscreen.kl.ScopedLogHolder
import app.sdk.kit.core.ui.adapter.DataListAdapter
import com.dn.common.lib.data.result.ApiResult as ViewModel
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout

/**
 * The fragment's binding must be a BaseFeedListBinding, or the cast in onChanged throws.
 */
class LoadStateObserver<T>(
    private val fragment: NewsFeedFragment,
    private val adapter: DataListAdapter<T>
) : Observer<ViewModel<List<T>>> {

    /**
     * The three states are checked in order, data first, so a result reporting data never reaches
     * the loading or error branches.
     */
    override fun onChanged(info: ViewModel<List<T>>) {
        val swipeRefreshLayout: SwipeRefreshLoadingStateLayout =
            (fragment.binding as BaseFeedListBinding).swipeRefreshLayout
        if (info.hasData()) {
            adapter.setItems(info.data)
            swipeRefreshLayout.isRefreshing = false
            val logger = ScopedLogHolder.logger()
            val bytes = byteArrayOf()
            // undo the XOR chain, last byte first
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor in the chain, so it is combined with a fixed seed
            // instead.
            bytes[0] = (230.toByte().toInt() xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
        } else if (info.isLoading()) {
            // On a reload over existing items the spinner stays off, so the user keeps seeing the
            // current list.
            if (adapter.itemCount == 0) {
                swipeRefreshLayout.isRefreshing = true
            }
        } else if (info.isError()) {
            swipeRefreshLayout.isRefreshing = false
            // With items already shown, an error leaves them in place instead of swapping in the
            // error view.
            if (adapter.itemCount == 0) {
                swipeRefreshLayout.showErrorView()
                swipeRefreshLayout.addView(swipeRefreshLayout.errorView.errorView)
                val errorView = swipeRefreshLayout.errorView.errorView
                val adContainer = errorView.findViewById<FrameLayout>(R.id.ad_container)
                // Only error layouts that hold an ad_container get an ad; other layouts skip the
                // ad step.
                if (adContainer != null) {
                    // Clearing first keeps repeated errors from stacking several ads in one
                    // container.
                    adContainer.removeAllViews()
                    val cache = AdLoader.get()
                    val keyBytes = byteArrayOf()
                    // undo the XOR chain, last byte first
                    for (i in 11 downTo 1) {
                        keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
                    }
                    keyBytes[0] = (74.toByte().toInt() xor keyBytes[0].toInt()).toByte()
                    val key = String(keyBytes, Charsets.UTF_8)
                    val container = AdContainers.wrap(adContainer)
                    // Tying the load to the view lifecycle owner, not the fragment, scopes it to
                    // the fragment's current view.
                    val provider = fragment.getViewLifecycleOwner()
                    val types = AdStyles.types
                    // Picks a style uniformly at random. With three types, Math.random() * 3 lies
                    // in [0, 3) and truncates to index 0, 1 or 2.
                    val type = types[(Math.random() * types.size).toInt()]
                    cache.loadAd(
                        key,
                        container,
                        provider,
                        when (type) {
                            1 -> DefaultAdRenderer()
                            2 -> DefaultAdRenderer()
                            3 -> AlternateAdRenderer()
                            else -> DefaultAdRenderer()
                        },
                        callback = {}
                    )
                }
            }
            // This runs on every error, whether or not the error view and ad were shown.
            val logger = ScopedLogHolder.logger()
            val bytes = byteArrayOf()
            // undo the XOR chain, last byte first
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (229.toByte().toInt() xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
        }
    }
}
