/*
 * Shows a tab pager for the news feed. On resume it asks the presenter for the tab list if no tabs
 * exist yet. Once tabs exist, it builds the pager adapter from `pendingItems`. A loading indicator
 * is shown before the request and hidden through `hideLoading`. The adapter is dropped on detach,
 * so a later resume rebuilds it. `presenter`, `hasCache` and `scheduler` must be set before
 * resume, because the request and the adapter read them.
 */
package app.net.cache.feed

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.common.base.drawable.DrawableWrapper
import app.common.base.mvp.PresenterView
import app.net.cache.feed.AltServiceProvider
import app.common.base.ui.BaseBindingFragment
import app.common.base.ui.ItemChangeConsumer
import ads.config.model.AdConfig
import app.ui.databinding3.BaseTabPagerBinding
import app.lockscreen.kl.AppSettings
import app.ui.textscale.TextScaler
import app.net.cache.feed.CpuFeedCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class NewsFeedListFragment : BaseBindingFragment<BaseTabPagerBinding>(), PresenterView {
    companion object {
    }

    /**
     * Assigned through `setFeedView`. Reading it before that throws, because it is `lateinit`.
     */
    internal lateinit var feedView: FeedContract.FeedView
    /**
     * Source of the adapter's tabs. It may be set from another thread, so it is read through the
     * atomic reference.
     */
    val pendingItems: AtomicReference<List<TabInfo>> = AtomicReference()
    var items: List<TabInfo>? = null
    var scheduler: AdConfig = FeedContract.Instances.defaultScheduler

    init {
        // The scaler is created here and not kept. The listener copies the last scale reported for
        // a TextView and applies it to the tab strip.
        TextScaler().listener = object : TextScaler.ScaleListener {

            private var originalSizes: Float = 1.0f

            override fun onTextScaled(view: TextView, scale: Float) {
                originalSizes = scale
            }

            override fun onScaleChanged() {
                // Only scales above 1 are applied, so tab text is never shrunk below its layout
                // size.
                if (originalSizes > 1.0f) {
                    binding.drawPosition.tabTextSize = originalSizes
                }
            }
        }
    }

    fun createAdapter(): FeedPagerAdapter? {
        // With no tabs yet there is nothing to page, so a null adapter is returned. `onResume`
        // will try again on the next resume.
        if (pendingItems.get() == null) {
            return null
        }
        return FeedPagerAdapter(childFragmentManager, lifecycle, pendingItems.get(),
                ItemChangeConsumer(dagger.internal.DoubleCheck.lazy(AltServiceProvider(this))), scheduler, hasCache)
    }

    public override fun initLayout() {
        if (!showProgress) {
            binding.drawItem.visibility = View.GONE
        }
        val drawable = binding.drawPosition.background
        val wrapper = if (drawable is DrawableWrapper) {
            drawable
        } else {
            DrawableWrapper(drawable ?: ColorDrawable(0))
                    .also { it1 -> binding.drawPosition.background = it1 }
        }
        // The gravity is set, and a redraw is requested, only when it differs. This avoids an
        // invalidate on every layout.
        if (wrapper.gravity != 48) {
            wrapper.gravity = 48
            wrapper.invalidateSelf()
        }
    }

    override fun hideLoading(isLoadMore: Boolean, e: Throwable?) {
        binding.dismissing.visibility = View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseTabPagerBinding {
        return BaseTabPagerBinding.inflate(inflater, container, false)
    }

    var refreshDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Appending `hashCode` makes the recorded key distinct for each fragment instance.
        AppSettings.instance.valueStore.record(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 178) + hashCode())
    }

    override fun onDetach() {
        super.onDetach()
        // The view may already be gone at detach, so the binding is touched only if it still
        // exists.
        if (currentBinding == null) {
            return
        }
        binding.itemPosition.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // A live subscription means a tab request is in flight, so no second one is started.
        if (refreshDisposable == null || refreshDisposable!!.isDisposed) {
            if (binding.drawPosition.tabCount <= 0) {
                val presenter = presenter
                if (presenter == null) {
                    // Without a presenter the tabs cannot be loaded. This case is only reported,
                    // and the method still returns without building an adapter.
                    AppSettings.instance.valueStore.report(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 106))
                } else {
                    showLoading()
                    // The subscription ends on destroy, delivers results on the main thread, and
                    // runs the hook on both success and error.
                    refreshDisposable = presenter.requestTabs()
                            .compose(bindUntilDestroy())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(TabsRequestHook(this@NewsFeedListFragment))
                            .subscribe(TabsResultConsumer(this@NewsFeedListFragment),
                                    TabsErrorConsumer(this@NewsFeedListFragment))
                }
                // The adapter waits until tabs arrive, because building it now would find no
                // pending items.
                return
            }
        }

        val itemPos: ViewPager2 = binding.itemPosition
        if (itemPos.adapter == null) {
            itemPos.adapter = createAdapter()
        } else {
            // When an adapter exists, only the visible page is refreshed instead of rebuilding the
            // pager.
            itemPos.adapter?.notifyItemChanged(itemPos.currentItem)
        }
    }

    var presenter: CpuFeedCallback? = null
    var hasCache: Boolean = false
    var showProgress: Boolean = true


    fun setFeedView(feedsView: FeedContract.FeedView) {
        feedView = feedsView
    }

    override fun showLoading() {
        binding.dismissing.visibility = View.VISIBLE
    }
}
