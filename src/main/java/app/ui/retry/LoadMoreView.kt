/*
 * Holds a list's load-more state, which callers can read and set, and receives item clicks with
 * view, type and position.
 */
package app.ui.retry

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState

/**
 * 持有列表加载更多状态的视图
 */
interface LoadMoreView {
    /**
     * 获取加载状态
     */
    fun getLoadState(): LoadState

    fun onItemClick(view: View?, type: Int, position: Int)
    /**
     * 设置加载状态
     */
    fun setLoadState(loadState: LoadState)
}
