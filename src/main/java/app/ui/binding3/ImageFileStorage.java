package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that MenuItemBinding2 binds. */
public abstract class ImageFileStorage extends ViewDataBinding {

    public final ConstraintLayout bg;
    public final ImageView menuIv;
    public final TextView menuNameTv;
    public final TextView menuTipTv;

    public ImageFileStorage(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout bg, ImageView menuIv, TextView menuNameTv, TextView menuTipTv) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.menuIv = menuIv;
        this.menuNameTv = menuNameTv;
        this.menuTipTv = menuTipTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
