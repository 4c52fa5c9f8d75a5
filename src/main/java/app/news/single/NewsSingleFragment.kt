/*
 * Shows one news list page as a pull-to-refresh RecyclerView whose adapter is built lazily with
 * native ads for the current news id. newInstance puts the id and an optional item into the
 * arguments. initData reads them back and calls loadNews, which releases the cached object for
 * that id, shows the spinner and asks the view model for a page. The result observers and the
 * refresh, load and retry listeners are each given this fragment.
 */
package app.news.single

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.codec.base64.Base64Decoder
import app.main.news.impl.ui.page.single.LoadMoreObserver
import app.main.news.impl.ui.page.single.LoadNewsClickListener
import app.main.news.impl.ui.page.single.RefreshResultObserver
import app.main.news.impl.ui.page.single.RetryNewsCallback
import app.news.R
import app.news.ad.NewsAdHelper
import app.news.databinding.RefreshBaseBinding
import app.registry.model.KeyValuePair
import app.storage3.getPrimaryColor
import app.ui.base.binding2.BaseFragment
import app.ui.retry.click.LoadMoreAdapter
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder
import swipeBackLayout.drawItem.divider.ItemDividerDecoration

class NewsSingleFragment : BaseFragment<RefreshBaseBinding, NewsSingleViewModel>() {

    /**
     * Stays empty until initData reads it from the arguments. Ad setup and cache lookups use
     * whatever value it holds when they run.
     */
    var newsId: String = ""
    @JvmField
    var news: KeyValuePair? = null
    // 列表适配器，首次使用时创建
    val apiLazy = lazy {
        // Ads are bound to newsId when the adapter is first accessed, so touching api before
        // initData would bind them to the empty id.
        LoadMoreAdapter().apply {
            NewsAdHelper.loadNativeAdWithId(requireActivity(), this, newsId)
            NewsAdHelper.setupNativeAd(requireActivity(), this, viewModel.lookupCache(newsId))
        }
    }

    /**
     * apiLazy stays public, so its isInitialized can be checked without creating the adapter.
     */
    val api by apiLazy

    // The page's observers fetch the list adapter under this name.
    val apiService get() = api
    override fun getLayoutId(): Int = R.layout.news_fragment_news_single

    companion object {
        init {
            // 类加载时解码两个字符串，结果未使用
            Base64Decoder.decodeWithKey(byteArrayOf(), 0x9C)
            Base64Decoder.decodeWithKey(byteArrayOf(), 0x7D)
        }

        /**
         * Adds item to the bundle only when it is non-null, then attaches the bundle to a new
         * fragment.
         */
        fun newInstance(id: String, item: KeyValuePair?): NewsSingleFragment {
            return TextHelpers.newBundleDecoded(byteArrayOf(), 0xB9, id).apply {
                putString(Base64Decoder.decodeWithKey(byteArrayOf(), 0xCC), id)
                item?.let { putParcelable(Base64Decoder.decodeWithKey(byteArrayOf(), 0xED), it) }
            }.let { NewsSingleFragment().apply { arguments = it } }
        }
    }

    override fun initData() {
        // Missing arguments and a missing entry both leave newsId empty rather than null.
        newsId = arguments?.getString(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 0xBB), "") ?: ""
        // news stays null when no item was passed, and that null is handed to fetchPage as is.
        news = arguments?.getParcelable(Base64Decoder.decodeWithKey(byteArrayOf(), 0x67))
        loadNews()
    }

    override fun initObserver() {
        viewModel.refreshResults.observe(viewLifecycleOwner, RefreshResultObserver(this))
        viewModel.loadMoreResults.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    override fun initView() {
        // The retry view starts hidden, and loadNews hides it again on every reload.
        binding.dismissing.dismissing.visibility = View.GONE
        // 使用当前主题颜色作为 SwipeRefreshLayout 的刷新圈颜色
        binding.drawItem.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), requireContext().getPrimaryColor())
        )
        binding.itemPosition.layoutManager = LinearLayoutManager(requireContext())
        binding.itemPosition.addItemDecoration(ItemDividerDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        // 下拉刷新监听
        binding.drawItem.setOnRefreshListener(RefreshListener(this))
        // Both the load-more and retry paths go through callbacks that hold this fragment.
        binding.drawItem.setOnLoadListener(RetryNewsCallback(this))
        binding.dismissing.dismissing.setOnClickListener(LoadNewsClickListener(this))
    }

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    fun loadNews() {
        viewModel.lookupCache(newsId)?.onRelease()// 释放该 id 已有的缓存对象
        binding.dismissing.dismissing.visibility = View.GONE

        // Skipped when the spinner is already showing, for example during a pull gesture.
        if (!binding.drawItem.isRefreshing) {
            binding.drawItem.isRefreshing = true // 显示下拉刷新圈
        }
        // The page is requested with the parsed item rather than newsId.
        viewModel.fetchPage(news)
    }
}
