/*
 * Declares the callback and view contracts for the feed screen. It also holds one shared AdConfig
 * that fragments use as their default.
 */
package app.net.cache.feed

import ads.config.model.AdConfig

interface FeedContract {
    interface BaseCallback {
        fun onSuccess(`object`: Any)

        fun onError(`object`: Any)
    }

    interface FeedView : BaseCallback {
        fun showTitle(title: String)

        fun showLoading()

        fun showError(error: String)

        fun showEmpty()

        fun showContent()

        fun refreshTabs()
    }

    companion object Instances {
        /**
         * Built once when the companion is first accessed, so every fragment using this default
         * shares the same instance.
         */
        val defaultScheduler: AdConfig = AdConfig().also {
            it.setSdkType(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 43))
        }
    }
}
