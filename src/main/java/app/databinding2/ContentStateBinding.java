package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that TopLayoutBinding binds. */
public abstract class ContentStateBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView newTopLayoutIv;

    public ContentStateBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView newTopLayoutIv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.newTopLayoutIv = newTopLayoutIv;
    }

    // The home header reads these views under their layout names.
    public ImageView getBackIv() {
        return newTopLayoutIv;
    }

    public ConstraintLayout getNewTopLayout() {
        return rootLayout;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
