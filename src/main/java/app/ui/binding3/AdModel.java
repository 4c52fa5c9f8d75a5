package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.common.include.ContentIncludeBinding;

/**
 * Views of the tools recycler layout: the included header, the root ConstraintLayout and the list.
 * The layout declares no variables.
 */
public abstract class AdModel extends ViewDataBinding {

    public final ContentIncludeBinding includeHeader;
    public final ConstraintLayout rootLayout;
    public final RecyclerView toolsRecycler;

    public AdModel(Object bindingComponent, View root, int localFieldCount,
            ContentIncludeBinding includeHeader, ConstraintLayout rootLayout, RecyclerView toolsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.includeHeader = includeHeader;
        this.rootLayout = rootLayout;
        this.toolsRecycler = toolsRecycler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
