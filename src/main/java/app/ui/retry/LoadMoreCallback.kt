/*
 * Lets a list say whether more can load, take load states and link to a parent LoadMoreView.
 */
package app.ui.retry

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState

interface LoadMoreCallback {
    fun canLoadMore(): Boolean
    /**
     * 加载状态回调
     */
    fun setLoadState(loadState: LoadState)

    /**
     * 设置父级加载视图
     */
    fun setParentLoad(parent: LoadMoreView)
}
