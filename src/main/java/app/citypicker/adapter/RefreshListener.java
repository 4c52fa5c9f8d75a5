/*
 * Starts a pull-to-refresh on the list: it re-enables load-more and marks the list as refreshing
 * before telling the list's listener.
 */
package app.citypicker.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView recyclerView;

    public RefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        recyclerView.loadMoreEnabled = true;
        // Because refreshing is set before the callback, LoadMoreScrollListener will not start
        // paging during the refresh; both flags are set even when no listener is attached.
        recyclerView.refreshing = true;
        if (recyclerView.listener == null) return;
        recyclerView.listener.onRefresh();
    }
}
