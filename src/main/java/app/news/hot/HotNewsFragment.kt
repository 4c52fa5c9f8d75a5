/*
 * Shows a pull-to-refresh news list for one channel, backed by HotNewsViewModel. initData reads
 * two strings from the fragment arguments and stores them on the view model. It also stores a
 * component looked up from ComponentRegistry by sessionId, then starts the first load. initView
 * sets up the window, list and listeners, and initObserver sends the view model's refresh and
 * load-more results to observer objects. refreshData releases the stored component, hides the
 * retry view and loads again.
 */
package app.news.hot

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.codec.base64.Base64Decoder
import app.ad.banner.BannerAd
import app.fragment.ComponentRegistry
import app.storage3.ThemeHelper
import app.modules.common.ui.binding.BaseFragment
import app.modules.news.main.ad.NativeAdHelper
import app.news.databinding.RefreshListBindingBase
import swipeBackLayout.codec.ByteDecoder
import swipeBackLayout.drawItem.divider.ItemDividerDecoration
import app.lifecycle.ViewModelProvider
import app.ui.retry.click.LoadMoreAdapter

class HotNewsFragment : BaseFragment<RefreshListBindingBase, HotNewsViewModel>() {

    /**
     * Built on first access, so the sessionId and sessionState passed to the ad helpers are the
     * values the view model holds at that moment.
     */
    val repository by lazy {
        LoadMoreAdapter().apply {
            NativeAdHelper.loadNativeAdWithId(
                requireActivity(), this
                , (viewModel as HotNewsViewModel).sessionId
            )
            NativeAdHelper.setupNativeAd(
                requireActivity(), this, (viewModel as HotNewsViewModel).sessionState
            )
        }
    }

    override fun getLayoutId() = app.modules.news.R.layout.news_fragment_hot_news

    override fun createViewModel(): HotNewsViewModel =
        ViewModelProvider(this, ViewModelFactory())[HotNewsViewModel::class.java]

    override fun initData() {
        // A missing bundle or key falls back to the empty default, and orEmpty covers a null
        // bundle, so sessionId is never null.
        val sessionId = arguments?.getString(Base64Decoder.decode(byteArrayOf(), 120), "").orEmpty()
        val channelId = arguments?.getString(ByteDecoder.decode(byteArrayOf(), 30), "").orEmpty()
        binding.headerTitle.text = channelId
        // The spinner is turned on before the first load starts, so progress shows at once.
        binding.refreshLayout.isRefreshing = true

        viewModel.apply {
            this.sessionId = sessionId
            this.channelId = channelId
            // The component is found by the same sessionId just stored; refreshData later calls
            // onRelease on it.
            sessionState = ComponentRegistry.getInstance()
                .getComponent(sessionId)
        }

        // The banner is requested only when the check reports no ads for its key.
        if (!BannerAd.getInstance().hasAds(Base64Decoder.decode(byteArrayOf(), 35))) {
            BannerAd.getInstance().showBannerAd(ByteDecoder.decode(byteArrayOf(), 117))
        }

        // Passes true, the same flag refreshData uses for a full reload.
        viewModel.launchLoad(true)
    }

    override fun initObserver() {
        viewModel.refreshNews.observe(
            viewLifecycleOwner, RefreshResultObserver(this)
        )

        viewModel.loadMoreNews.observe(
            viewLifecycleOwner, LoadMoreObserver(this)
        )
    }

    override fun initView() {
        // Skipped when the fragment has no activity; otherwise the status bar is made transparent
        // and content is laid out behind it.
        activity?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The cutout mode field exists only from API 28, and the edited attributes must be
            // assigned back for the window to apply them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        binding.errorLayout.dismissing.visibility = View.GONE
        binding.headerBackIcon.setOnClickListener(FinishClickListener(this))

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ThemeHelper.getPrimaryColor(requireContext())
            )
        )
        binding.refreshRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshRecycler.addItemDecoration(ItemDividerDecoration(requireContext(), 1))

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(HideLoadingCallback(this))

        binding.errorLayout.dismissing.setOnClickListener(RetryClickListener(this))
    }

    fun refreshData() {
        // The safe call does nothing when no component was registered for the session.
        viewModel.sessionState?.onRelease()
        binding.errorLayout.dismissing.visibility = View.GONE
        // Leaves the flag alone when a pull gesture has already set it.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).launchLoad(true)
    }

    companion object {
        // Decodes two strings when the class is loaded; the results are not kept.
        init {
            Base64Decoder.decode(byteArrayOf(), 101)
            Base64Decoder.decode(byteArrayOf(), 192)
        }
    }

}
