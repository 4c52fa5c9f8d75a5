/*
 * Holds six views of one layout as final fields, each set once by the constructor; a subclass must
 * pass them in the declared order, since swapping same-typed neighbours such as the two ImageViews
 * would still compile.
 */
package app.cleanup.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class PreviewBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;
    public final TextView drawPosition;
    public final ImageView drawItem;
    public final ImageView dismissing;
    public final TextView itemPosition;
    public final TextView commentListener;

    public PreviewBinding(Object bindingComponent, View root, int localFieldCount,
            ViewPager2 viewPager,
            TextView drawPosition,
            ImageView drawItem,
            ImageView dismissing,
            TextView itemPosition,
            TextView commentListener) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.drawPosition = drawPosition;
        this.drawItem = drawItem;
        this.dismissing = dismissing;
        this.itemPosition = itemPosition;
        this.commentListener = commentListener;
    }
}
