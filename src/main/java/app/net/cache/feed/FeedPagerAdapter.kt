/*
 * Supplies a ViewPager2 with one fragment per entry in pages. Each position loads a TabState
 * synchronously and returns WebRouter's fragment when the state's id is non-empty. Otherwise the
 * state's enabled flag and ad config choose one of four handlers, which configures a new
 * NewsFeedFragment. That fragment's fallbackHandler becomes the state's click callback, wrapped in
 * ClickDispatcher when a config exists.
 */
package app.net.cache.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.page.host.fragment.PageHost
import app.feed.core.data.ads.model.AdOptions
import app.web.route.WebRouter
import app.di.core.support.internal.checks.AdLog
import app.cpu.feed.ad.ClickDispatcher
import swipeBackLayout.support.fragment.FragmentManager2

class FeedPagerAdapter(
    fragmentManager: FragmentManager2,
    lifecycle: Lifecycle,
    
    val pages: List<TabInfo>,
    val host: PageHost,
    val options: AdOptions,
    val reverseLayout: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
       
        val page = pages[position]
        
        // 同步加载该页的 TabState
        val req = ImageFileStorage(host.context, page.code, options, reverseLayout)
        val single: io.reactivex.rxjava3.core.Observable<*> =
            io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable(StorageCallable(req))
        // blockingFirst waits on the calling thread for the callable's one emission. An exception
        // from the callable is rethrown here, and the cast fails if the result is not a TabState.
        val state = single.blockingFirst() as TabState

        // 有目标 id 时直接交给 WebRouter 打开
        val resultId = state.id
        // An empty id, which is the TabState default, skips routing and goes on to build a feed
        // fragment.
        if (resultId.isNotEmpty()) return WebRouter.resolve(WebRouter.Request(resultId))

        val adOn = state.enabled
        val adCfg = state.config
        // useAd depends only on config being non-null, not on the enabled flag.
        val useAd = adCfg != null
        
        val strategy: PageEventHandler
        // When enabled is true, the News handlers are used with a NewsPlaceholder, and otherwise
        // the Plain handlers with an EmptyMarker. useAd then picks the Ad variant, built on
        // AdConfig with the config's app id, over the one built on TabSpec.
        if (adOn) {
            strategy = if (useAd) {
                val hostCtx = state.context
                val pageCode = state.tag
                val adPageSet = AdLog.hostFor(hostCtx)
                // adCfg!! cannot throw here, because useAd is true only when config is non-null.
                val spec = AdConfig(pageCode, adPageSet, adCfg!!.getAppId())
                val module = NewsPlaceholder()
                AdLog.requireModule(spec, AdConfig::class.java)
                NewsAdPageHandler(spec, module)
            } else {
                val hostCtx = state.context
                val pageCode = state.tag
                val spec = TabSpec(pageCode, AdLog.hostFor(hostCtx))
                val module = NewsPlaceholder()
                AdLog.requireModule(spec, TabSpec::class.java)
                NewsPageHandler(spec, module)
            }
        } else {
            strategy = if (useAd) {
                val hostCtx = state.context
                val pageCode = state.tag
                val adPageSet = AdLog.hostFor(hostCtx)
                val spec = AdConfig(pageCode, adPageSet, adCfg!!.getAppId())
                val module = EmptyMarker()
                AdLog.requireModule(spec, AdConfig::class.java)
                PlainAdPageHandler(spec, module)
            } else {
                val hostCtx = state.context
                val pageCode = state.tag
                val spec = TabSpec(pageCode, AdLog.hostFor(hostCtx))
                val module = EmptyMarker()
                AdLog.requireModule(spec, TabSpec::class.java)
                PlainPageHandler(spec, module)
            }
        }

        // 带广告配置时用 ClickDispatcher 包装点击回调
        val callback: TabClickCallback? = if (useAd) ClickDispatcher(state.callback) else state.callback

        val f = NewsFeedFragment()
        // The handler receives the fragment before fallbackHandler is assigned.
        strategy.handle(f)
        if (callback != null) {
            f.fallbackHandler = callback
        }
        return f
    }
}
