package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that BusinessItemBinding binds. */
public abstract class BusinessBaseBinding extends ViewDataBinding {

    public final Button button;
    public final TextView textView;
    public final ImageView itemBusinessIv;
    public final ConstraintLayout rootLayout;
    public final TextView itemBusinessNameTv;

    public BusinessBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Button button, TextView textView, ImageView itemBusinessIv,
            ConstraintLayout rootLayout, TextView itemBusinessNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.textView = textView;
        this.itemBusinessIv = itemBusinessIv;
        this.rootLayout = rootLayout;
        this.itemBusinessNameTv = itemBusinessNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
