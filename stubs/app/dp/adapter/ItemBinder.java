// Stand-in for the ByteDance content (DP) SDK, which no registry serves: binds one item of a list to the row
// that its layout makes, and answers a click on the row.
package app.dp.adapter;

public abstract class ItemBinder<T> {
    public T data;

    public ItemBinder(T data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public void bindItem(NewsItemHolder holder) {
    }

    public void handleItemClick(NewsItemHolder holder, int position) {
    }

    public void recycle(NewsItemHolder holder) {
    }
}
