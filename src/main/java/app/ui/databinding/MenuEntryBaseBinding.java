package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that MenuEntryBinding binds. */
public abstract class MenuEntryBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView menuDescTv;
    public final ImageView menuIv;
    public final TextView menuNameTv;

    public MenuEntryBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView menuDescTv, ImageView menuIv, TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.menuDescTv = menuDescTv;
        this.menuIv = menuIv;
        this.menuNameTv = menuNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
