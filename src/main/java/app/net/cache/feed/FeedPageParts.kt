package app.net.cache.feed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import ads.config.model.AdConfigWrapper
import app.base.ui.page.host.fragment.PageHost
import app.feed.core.data.ads.model.AdOptions
import app.web.route.WebRouter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Callable

// The feed source (FeedRepository.CpuFeedCallback), under the name that the news list page takes.
typealias CpuFeedCallback = FeedRepository.CpuFeedCallback

// The tab strip's text size in pixels, which the news list page sets.
var TabLayout.tabTextSize: Float
    get() = tabTextViews().firstOrNull()?.textSize ?: 0f
    set(value) = tabTextViews().forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, value) }

private fun TabLayout.tabTextViews(): List<TextView> = (0 until tabCount).mapNotNull { index ->
    val view = getTabAt(index)?.view ?: return@mapNotNull null
    (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
}

/** What a tab page of [context] is made from: its tab [code], the news ad settings and the layout order. */
class ImageFileStorage(
    @JvmField val context: Context,
    @JvmField val code: String,
    @JvmField val options: AdOptions,
    @JvmField val reverseLayout: Boolean
)

/** Makes the state of the tab that [request] asks for. */
internal class StorageCallable(private val request: ImageFileStorage) : Callable<TabState> {
    override fun call(): TabState {
        val state = TabState(request.context, NewsItemOpener)
        state.enabled = request.options.isUseNewsAd()
        if (state.enabled) {
            state.config = AdConfigWrapper(request.options)
        }
        state.tag = request.code
        return state
    }
}

/** Opens a news row's page. */
object NewsItemOpener : TabClickCallback {
    override fun onTabClick(item: FeedItem, view: View) {
        if (item is TabItemModel) {
            val url = item.config.url ?: return
            WebRouter.open(view.context, WebRouter.Request(url, title = item.config.title))
        }
    }
}

/** A tab page with news ads: its code, host and ad app id. */
internal class AdConfig(val title: String, val loader: PageHost, val appId: String)

/** The news of a tab page, with ad rows among them. */
class NewsPlaceholder

/** The news of a tab page, with no ad rows. */
class EmptyMarker

/** Sets up a tab page from its [spec]: its tab code and whether ad rows go among the news. */
internal class NewsAdPageHandler(private val spec: AdConfig, private val module: NewsPlaceholder) : BasePageAction() {
    override fun handle(fragment: NewsFeedFragment) = fragment.setUp(spec.title, true)
}

internal class NewsPageHandler(private val spec: TabSpec, private val module: NewsPlaceholder) : BasePageAction() {
    override fun handle(fragment: NewsFeedFragment) = fragment.setUp(spec.title, true)
}

internal class PlainAdPageHandler(private val spec: AdConfig, private val module: EmptyMarker) : BasePagerPage() {
    override fun handle(fragment: NewsFeedFragment) = fragment.setUp(spec.title, false)
}

internal class PlainPageHandler(private val spec: TabSpec, private val module: EmptyMarker) : BasePagerPage() {
    override fun handle(fragment: NewsFeedFragment) = fragment.setUp(spec.title, false)
}

/** Hides the news list page's loading when the tab request ends. */
class TabsRequestHook(private val page: NewsFeedListFragment) : Action {
    override fun run() = page.hideLoading(false, null)
}

/** Shows the tabs that the request sent. */
class TabsResultConsumer(private val page: NewsFeedListFragment) : Consumer<List<TabInfo>> {
    override fun accept(tabs: List<TabInfo>) {
        page.pendingItems.set(tabs)
        page.items = tabs
        val tabLayout = page.binding.drawPosition
        tabLayout.removeAllTabs()
        for (tab in tabs) tabLayout.addTab(tabLayout.newTab().setText(tab.name))
        PagerSetupTask(page).run()
    }
}

/** Shows the pager page of the tab that is selected. */
class PagerTabSelectedListener(private val pager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        pager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}

// A failed tab request goes to the page's failure handler.
typealias TabsErrorConsumer = FailureHandler
