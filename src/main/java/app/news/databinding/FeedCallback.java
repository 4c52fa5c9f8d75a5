/*
 * Holds a text news row's views in final fields that the constructor sets once. The three text
 * views arrive as dismissing, itemPosition and drawItem, in that order, followed by the root
 * layout.
 */
package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of a text news row: its title, its description and its author line. */
public abstract class FeedCallback extends ViewDataBinding {
    public final FontScaleTextView dismissing;
    public final FontScaleTextView itemPosition;
    public final FontScaleTextView drawItem;
    public final ConstraintLayout rootLayout;

    public FeedCallback(Object bindingComponent, View root, int localFieldCount
        , FontScaleTextView dismissing
        , FontScaleTextView itemPosition
        , FontScaleTextView drawItem
        , ConstraintLayout rootLayout
    ) {
        // The root and field count go to ViewDataBinding untouched. Each view is then kept exactly
        // as the caller passed it.
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.itemPosition = itemPosition;
        this.drawItem = drawItem;
        this.rootLayout = rootLayout;
    }
}
