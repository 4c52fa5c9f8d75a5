/*
 * Forwards AbsListView scroll events to the refresh layout's own scrollListener when one is set.
 * Each onScroll also makes the layout re-check its refresh state, while state changes are only
 * forwarded.
 */
package dp.refresh.listener;

import android.widget.AbsListView;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

public class RefreshScrollListener implements AbsListView.OnScrollListener {
    public final DPRefreshLayout refreshLayout;

    public RefreshScrollListener(DPRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (refreshLayout.scrollListener != null) {
            refreshLayout.scrollListener.onScroll(view, first, visible, total);
        }
        // Runs after the forwarding, whether or not a listener is set.
        DPRefreshLayout.checkRefreshState(refreshLayout);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (refreshLayout.scrollListener != null) {
            refreshLayout.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
