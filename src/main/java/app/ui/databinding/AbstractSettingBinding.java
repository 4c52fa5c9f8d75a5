/*
 * Declares an abstract data-binding base for a setting row that passes its first three arguments
 * to ViewDataBinding and exposes the ConstraintLayout argument under two field names.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingBinding extends ViewDataBinding {
    public final ConstraintLayout mRoot;
    // The same view, under the name that MenuItemBinding clears its tag by.
    public final ConstraintLayout root;
    public AbstractSettingBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout mRoot
        , TextView settingDeveloper
        , ImageView settingIcon
        , TextView settingTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
        // The bare name root here is the View parameter, so the field must be written as
        // this.root; it receives the mRoot argument, not that View.
        this.root = mRoot;
    }
}
