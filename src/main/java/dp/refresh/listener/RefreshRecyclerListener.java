/*
 * A scroll listener for a RecyclerView that, after each scroll callback, has the DPRefreshLayout
 * re-check its refresh state through the static checkRefreshState.
 */
package dp.refresh.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

public class RefreshRecyclerListener extends RecyclerView.OnScrollListener {
    public final DPRefreshLayout refreshLayout;

    public RefreshRecyclerListener(DPRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        DPRefreshLayout.checkRefreshState(refreshLayout);
    }
}
