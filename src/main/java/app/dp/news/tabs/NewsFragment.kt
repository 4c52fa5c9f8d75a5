/*
 * Shows a news tab whose fragment reads a channel id from its arguments and makes its loading view
 * visible. It then launches a NewsTtCoroutine on the view model unless
 * SolveVikInitializer.pendingResult already holds true. initData reads the arguments before init
 * runs that check. initObserver attaches a NewsTabObserver to the same pendingResult, tied to the
 * view lifecycle.
 */
package app.dp.news.tabs

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.strings.StringDecoder
import app.codec.text.decode.impl.TextDecoder
import app.dp.base.mvvm.fragment.BaseFragment
import app.dp.content.news.R
import app.news.databinding.LoadingBaseBinding
import ads.cpu.feed.SolveVikInitializer

class NewsFragment : BaseFragment<LoadingBaseBinding, NewsViewModel>() {

    @JvmField
    var channelId: Int = 0

    override fun initData() {
        val args = arguments
        // When the arguments are null or the key is absent, channelId keeps its current value,
        // which starts at 0.
        channelId = args?.getInt(TextDecoder.decode(byteArrayOf(), 155), channelId) ?: channelId
        args?.getString(StringDecoder.decode(byteArrayOf(), 81), "")
        binding.viewStatusLoading.isVisible = true

        init()
    }

    private fun init() {
        // Starts loading only while the SDK has not reported a successful start.
        val instance = SolveVikInitializer
        // A null value counts as false, so loading also starts before pendingResult has been given
        // any value.
        if (!(instance.pendingResult.value ?: false)) {
            viewModel.launch { NewsTtCoroutine(viewModel) }
        }
    }

    override fun initObserver() {
        SolveVikInitializer.pendingResult
            .observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_tt

    /**
     * ViewModelProvider scoped to this fragment hands back the same NewsViewModel instance while
     * the fragment's view model store lives.
     */
    override fun createViewModel(): NewsViewModel =
        ViewModelProvider(this).get(NewsViewModel::class.java)

    companion object {
        init {
            // Decoded when the class is loaded; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 190)
            TextDecoder.decode(byteArrayOf(), 63)
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }

}
