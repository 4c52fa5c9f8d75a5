/*
 * Shows the news pages of one category as tabs in a ViewPager. initData reads the position and
 * category id from the arguments, tells the category's lifecycle handler it was created, and calls
 * loadTab. loadTab picks a tab list inside a view model coroutine and posts it to tabState. The
 * TabStateObserver added in initObserver receives that value, and pagerAdapter turns the list into
 * one NewsSingleFragment per tab. The same handler is also told about onResume and onDestroyView.
 */
package app.news.multi.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.codec.base64.Base64Decoder
import app.content.model.Choice
import app.log3.Logger
import app.news.R
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.databinding.PagerTabsBinding
import app.news.single.NewsSingleFragment
import app.registry.model.KeyValuePair
import app.ui.base.binding2.BaseFragment
import app.ui.base2.BaseViewModel
import com.google.android.material.tabs.TabLayout
import swipeBackLayout.ByteDecoder.StringDecoder

class NewsMultiFragment : BaseFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Set in initData, and 0 when the argument or bundle is missing. Only position 0 may use the
     * in-memory tab cache, and only position 0 calls load(null) in onDestroyView.
     */
    private var position: Int = -1
    /**
     * Used as the lifecycle handler's key and passed to every page the adapter creates.
     */
    private var categoryId: String = ""


    /**
     * Built on first use, so childFragmentManager is read then rather than when the fragment is
     * constructed.
     */
    val pagerAdapter:TabPagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }


    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun initData() {
        position = arguments?.getInt(StringDecoder.decodeString(byteArrayOf(), 19)) ?: 0
        categoryId = arguments?.getString(Base64Decoder.decodeWithKey(byteArrayOf(), 196), "") ?: ""

        (viewModel as NewsMultiViewModel).findTabHandler(categoryId)?.onCreate()
        // tabState keeps its last value, so an observer attached after this load still receives
        // the result.
        loadTab()
    }

    override fun initObserver() {
        (viewModel as NewsMultiViewModel).tabState.observe(viewLifecycleOwner, TabStateObserver(this))
    }



    companion object {

        // Decoded on class load; the results are not kept.
        init {
            StringDecoder.decodeString(byteArrayOf(), 70)
            Base64Decoder.decodeWithKey(byteArrayOf(), 121)
            Base64Decoder.decodeWithKey(byteArrayOf(), 157)
        }
    }


    override fun initView() {

        // The layout must inflate to PagerTabsBinding; any other binding type throws
        // ClassCastException here.
        val mBinding = binding as PagerTabsBinding

        mBinding.tabLayout.addOnTabSelectedListener(ViewPagerTabListener(mBinding.viewPager))

        // Builds the tabs from the pager's adapter and keeps them in step with the pager's pages.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        mBinding.includedLayout.dismissing.setOnClickListener(CategoryClickListener(this))

    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment's viewModelStore, so the view model lives only as long as this
        // fragment.
        return ViewModelProvider(viewModelStore, NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }


    class ViewPagerTabListener(val viewPager: ViewPager) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }


    fun loadTab() {
        Logger.info(
            Base64Decoder.decodeWithKey(byteArrayOf(), 3),
            msg = Base64Decoder.decodeWithKey(byteArrayOf(), 1) + this
        )
        (binding as PagerTabsBinding).loadingBar.visibility = View.VISIBLE
        (binding as PagerTabsBinding).includedLayout.dismissing.visibility = View.GONE

        //相同版本的缓存才使用


        (viewModel as NewsMultiViewModel).apply {
            // Copying to p means the coroutine uses the position as it was at launch.
            val p = position
            launch {
                val lastCacheVersion = NewsCacheManager.getInstance().cacheVersion
                val cacheVersion = NewsLoadManager.getCache().cacheType


                // Only when the versions match can the cache be used. Example: with the versions
                // matching, p = 0 and a non-empty tabCache, the result is a Choice with id 0 that
                // wraps tabCache. With p = 1, or different versions, the result comes from
                // loadTab(p).
                val data = if (lastCacheVersion == cacheVersion) {
                    val tabCache = NewsCacheManager.getInstance().tabCache
                    val tabs =
                        if (p == 0 && tabCache != null && tabCache.isNotEmpty()) {

                            Choice(
                                0,
                                StringDecoder.decodeString(byteArrayOf(), 204),
                                tabCache
                            )

                        } else {
                            NewsLoadManager.getCache().getCache().loadTab(p)
                        }

                    // The cast gives tabState the type it expects from both branches.
                    tabs as Choice<List<KeyValuePair>>
                } else {
                    NewsLoadManager.getCache().getCache().loadTab(p)
                }
                tabState.value = data
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as NewsMultiViewModel).findTabHandler(categoryId)?.onDestroy()

        if (position == 0) {
            // Only the position-0 instance reads tabCache, and only it calls load(null) when its
            // view goes.
            NewsCacheManager.getInstance().load(null)
        }
    }

    override fun onResume() {
        super.onResume()
        (viewModel as NewsMultiViewModel).findTabHandler(categoryId)?.onResume()
    }


    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        // A field, as the tabs observer reads and sets it.
        @JvmField
        var items: List<KeyValuePair>? = null

        // The tabs observer refreshes the pages under this name.
        fun notifyChanged() = notifyDataSetChanged()

        override fun getCount(): Int {
            // Zero pages until the observer sets items.
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls this only when no page exists yet for that position. Each
            // call creates a new page with the same category and its own tab entry.
            val item: KeyValuePair? = items?.get(position)
            return NewsSingleFragment.newInstance(categoryId, item)
        }



    }


}
