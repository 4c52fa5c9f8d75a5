package app.news.ad

import androidx.fragment.app.FragmentActivity
import app.registry.model.LifecycleListener
import ui.adapter.base.DocumentSortAdapter

/** The news list's native-ad calls, handed on to the feed's ad functions. */
object NewsAdHelper {
    fun loadNativeAdWithId(activity: FragmentActivity, adapter: DocumentSortAdapter, id: String) =
        ads.cpu.feed.loadNativeAdWithId(activity, adapter, id)

    fun setupNativeAd(activity: FragmentActivity, adapter: DocumentSortAdapter, lifecycleObserver: LifecycleListener?) =
        ads.cpu.feed.setupNativeAd(activity, adapter, lifecycleObserver!!)
}
