/*
 * Abstract data binding base taking a root ConstraintLayout, two text views and an image view, of
 * which only the root layout is stored; MenuItemBinding2 passes slots 0, 3, 1 and 2.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public MenuBaseBinding(Object object, View root, int localFieldCount,
                           ConstraintLayout rootLayout, TextView menuDescTv, ImageView menuIv, TextView menuNameTv) {
        super(object, root, localFieldCount);

        this.rootLayout = rootLayout;
    }
}
