/*
 * Triggers paging when a list stops scrolling. Once the list is idle, it asks the refresh list's
 * listener for the next page, but only when a footer and an adapter exist, the adapter reports
 * more data, no load or refresh is running, and load-more is enabled.
 */
package app.citypicker.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final RefreshRecyclerView recyclerView;

    public LoadMoreScrollListener(RefreshRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // only act once scrolling has come to rest (idle state)
        if (newState != 0) return;
        // This reads the field this.recyclerView, not the parameter, since the flags live on
        // RefreshRecyclerView; a missing footer or adapter counts as having no more data.
        boolean hasMore
                = this.recyclerView.footerView != null
                && this.recyclerView.getAdapter() != null
                && this.recyclerView.getAdapter().hasMore;
        // The loading and refreshing checks stop an idle event from starting a second request
        // while one is already in flight.
        if (this.recyclerView.listener != null && hasMore
                && !this.recyclerView.loading
                && !this.recyclerView.refreshing
                && this.recyclerView.loadMoreEnabled) {
            this.recyclerView.listener.onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
