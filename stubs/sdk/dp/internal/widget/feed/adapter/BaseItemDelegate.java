// Stand-in for the ByteDance content (DP) SDK, which no registry serves: one kind of row of a list: makes
// its view, says which items it takes and binds one.
package sdk.dp.internal.widget.feed.adapter;

public abstract class BaseItemDelegate {
    public abstract Object createView();

    public abstract boolean isForViewType(Object item, int position);

    public abstract void bindView(CardViewHolder holder, Object data, int position);
}
