// Stand-in for the ByteDance content (DP) SDK, which no registry serves: one kind of row of a card's list: its
// layout id or its view, which items it takes and how it binds one.
package dp.sdk.core.internal.module.recycler;

public abstract class BaseItemDelegate {
    /** A layout id to inflate, or the row's view itself. */
    public abstract Object getLayoutId();

    public abstract boolean isForItem(Object item, int position);

    public abstract void bindItem(CardViewHolder holder, Object item, int position);
}
