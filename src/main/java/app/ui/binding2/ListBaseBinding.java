/*
 * Holds seven views of a list screen as public final fields, assigned once from the constructor
 * arguments in the same order. Rebinding is left to the concrete subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final TextView groupId;
    public final TextView drawPosition;
    public final ImageView dismissing;
    /**
     * loadStartTime is the only RecyclerView field and commentListener the only LinearLayout.
     */
    public final RecyclerView loadStartTime;
    public final TextView itemPosition;
    public final LinearLayout commentListener;
    public final TextView drawItem;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView groupId,
            TextView drawPosition,
            ImageView dismissing,
            RecyclerView loadStartTime,
            TextView itemPosition,
            LinearLayout commentListener,
            TextView drawItem) {
        // localFieldCount goes to ViewDataBinding unchanged, and the views are stored as given,
        // with no null check.
        super(bindingComponent, root, localFieldCount);
        this.groupId = groupId;
        this.drawPosition = drawPosition;
        this.dismissing = dismissing;
        this.loadStartTime = loadStartTime;
        this.itemPosition = itemPosition;
        this.commentListener = commentListener;
        this.drawItem = drawItem;
    }
}
