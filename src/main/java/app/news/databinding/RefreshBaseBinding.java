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
    }
}
