package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that ItemIconBinding binds. */
public abstract class ItemBaseBinding extends ViewDataBinding {

    public final TextView itemDescIv;
    public final ImageView itemIconIv;
    public final TextView itemTitleIv;
    public final ImageView leftIconIv;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView itemDescIv, ImageView itemIconIv, TextView itemTitleIv, ImageView leftIconIv) {
        super(bindingComponent, root, localFieldCount);
        this.itemDescIv = itemDescIv;
        this.itemIconIv = itemIconIv;
        this.itemTitleIv = itemTitleIv;
        this.leftIconIv = leftIconIv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
