package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.retry.LoadMoreView
import app.ui.retry.RetryCallback
import app.ui.retry.click.LoadMoreAdapter

/**
 * Pull to refresh, plus loading more: when its list shows its end (scrolled there, or laid out too
 * short to scroll; its footer reads 正在加载), or its footer asks for a retry, the state turns
 * LOADING and the load listener is called.
 */
open class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), LoadMoreView {

    enum class LoadState {
        NORMAL, LOADING, ERROR, NOTHING;

        // The end of the list: the news pages' load-more observers set it under this name, the footer reads NOTHING.
        companion object {
            @JvmField
            val NO_MORE = NOTHING
        }
    }

    private var loadState = LoadState.NORMAL
    private var onLoadListener: RetryCallback? = null
    private var list: RecyclerView? = null

    private val endListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy >= 0 && !recyclerView.canScrollVertically(1) && loadState == LoadState.NORMAL && !isRefreshing) {
                // After the pass that tells it (a layout's 0, 0 too): a footer changed within a layout is never laid
                // out, and the list then lays out no later change either.
                recyclerView.post { setLoadState(LoadState.LOADING) }
            }
        }
    }

    fun setOnLoadListener(listener: RetryCallback?) {
        onLoadListener = listener
    }

    override fun getLoadState(): LoadState = loadState

    override fun setLoadState(loadState: LoadState) {
        val previous = this.loadState
        this.loadState = loadState
        list?.adapter?.let { adapter ->
            if (adapter.itemCount > 0) adapter.notifyItemChanged(adapter.itemCount - 1)
        }
        if (loadState == LoadState.LOADING && previous != LoadState.LOADING) {
            onLoadListener?.retry()
        }
    }

    override fun onItemClick(view: View?, type: Int, position: Int) {
        setLoadState(LoadState.LOADING)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RecyclerView) {
            list = child
            child.addOnScrollListener(endListener)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        (list?.adapter as? LoadMoreAdapter)?.loadMoreListener = this
        // A list laid out as short as before (a new first page after the next one failed or ended) reads 正在加载 again.
        list?.let { if (it.childCount > 0) endListener.onScrolled(it, 0, 0) }
    }
}
