// Stand-in for the ByteDance content (DP) SDK, which no registry serves: one kind of row of a list: its
// layout, which items it takes, how it binds one and what a tap on it does.
package app.news.sdk.core.base.adapter;

public abstract class BaseItemDelegate {
    public abstract Object getLayoutRes();

    public abstract boolean isForViewType(Object model, int position);

    public abstract void bindItem(CardViewHolder holder, Object model, int position);

    public void onItemClick(CardViewHolder holder, Object model, int position) {
    }
}
