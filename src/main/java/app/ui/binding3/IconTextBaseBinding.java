package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that IconTextItemBinding binds. */
public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView itemIv;
    public final TextView itemTv;

    public IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView itemIv, TextView itemTv) {
        super(bindingComponent, root, localFieldCount);
        this.itemIv = itemIv;
        this.itemTv = itemTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
