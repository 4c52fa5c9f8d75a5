package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of a pull-to-refresh news list: the error layout, the refresh layout, its list and the root. */
public abstract class RefreshBaseBinding extends ViewDataBinding {
    public final ErrorLayoutBinding dismissing;
    public final XSwipeRefreshLayout drawItem;
    public final XRecyclerView itemPosition;
    public final ConstraintLayout drawPosition;
    // The same views under the names that the news list observers read them by.
    public final ErrorLayoutBinding includedLayout;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;

    public RefreshBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorLayoutBinding dismissing
        , XSwipeRefreshLayout drawItem
        , XRecyclerView itemPosition
        , ConstraintLayout drawPosition
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.drawItem = drawItem;
        this.itemPosition = itemPosition;
        this.drawPosition = drawPosition;
        this.includedLayout = dismissing;
        this.refreshLayout = drawItem;
        this.recyclerView = itemPosition;
    }
}
