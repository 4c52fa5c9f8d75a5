/*
 * Paging callbacks: RefreshListener calls onRefresh on a pull, and LoadMoreScrollListener calls
 * onLoadMore when scrolling stops with more data left.
 */
package app.citypicker.adapter.listener;

public interface LoadMoreListener {
    void onRefresh();
    void onLoadMore();
}
