/*
 * Click handler that switches the owning adapter's load-more view into the LOADING state. It reads
 * loadMoreListener at click time rather than at construction, so it uses whichever view is set
 * then.
 */
package app.ui.retry.click;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import app.ui.retry.LoadMoreView;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final LoadMoreAdapter owner;

    public RetryClickListener(LoadMoreAdapter loadMoreAdapter) {
        this.owner = loadMoreAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoadMoreAdapter loadMoreAdapter = this.owner;
        Intrinsics.checkNotNullParameter(loadMoreAdapter, "this$0");
        LoadMoreView loadMoreView = loadMoreAdapter.loadMoreListener;
        // With no view set, the click does nothing.
        if (loadMoreView != null) {
            loadMoreView.setLoadState(XSwipeRefreshLayout.LoadState.LOADING);
        }
    }
}
