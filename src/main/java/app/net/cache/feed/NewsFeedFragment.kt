package app.net.cache.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.databinding3.BaseFeedListBinding
import net.pgdandroidix.mlctsfactor.R

/** One tab of the news list page: the news of its tab code, pulled down to refresh. */
class NewsFeedFragment : Fragment() {
    var tabCode: String = ""
    var withAds: Boolean = false
    var fallbackHandler: TabClickCallback? = null
    var presenter: FeedController = FeedController(this)

    private var currentBinding: BaseFeedListBinding? = null

    val binding: BaseFeedListBinding
        get() = currentBinding!!

    /** Set by the tab's page handler: the tab code and whether ad rows go among the news. */
    fun setUp(code: String, ads: Boolean) {
        tabCode = code
        withAds = ads
    }

    fun getViewModel(): FeedController = presenter

    fun feedController(): FeedController = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: BaseFeedListBinding = DataBindingUtil.inflate(inflater, R.layout.nf__inc_news_feed_list, container, false)
        currentBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener(NewsFeedRefreshListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}

/** What the news tab shows of its loads: it ends the refresh, and shows failures and messages. */
class FeedController(private val page: NewsFeedFragment) {
    fun refresh(reset: Boolean) {
        page.currentBindingOrNull()?.swipeRefreshLayout?.isRefreshing = false
    }

    fun reload() = refresh(true)

    fun showError(message: String) = showMessage(message)

    fun showMessage(message: String) {
        val context = page.context ?: return
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

private fun NewsFeedFragment.currentBindingOrNull(): BaseFeedListBinding? = if (view != null) binding else null
