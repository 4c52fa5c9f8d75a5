/*
 * Abstract base for a binding whose root is a ConstraintLayout; it passes the component, root and
 * local field count to ViewDataBinding and exposes the layout through two fields that hold the
 * same object.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    // The same view, under the name that NewTopLayoutBinding clears its tag by.
    public final ConstraintLayout new_top_layout_constraint;

    public ConstraintBaseBinding(Object bindingComponent, View root_, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView) {
        super(bindingComponent, root_, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.new_top_layout_constraint = constraintLayout;
    }
}
