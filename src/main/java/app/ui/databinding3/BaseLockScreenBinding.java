/*
 * Holds six views of the lock screen layout as final fields: a container, a divider, two
 * ConstraintLayouts, a button and an image button. A subclass fills them once through the
 * protected constructor, in the order of its parameters.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that LockScreenBinding binds; LockScreenBinding maps them from the layout. */
public abstract class BaseLockScreenBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final View divider;
    public final ConstraintLayout lockBottomLyt;
    public final AppCompatButton lockBtn;
    public final AppCompatImageButton lockClose;
    public final ConstraintLayout lockToolbar;

    /**
     * Each argument is stored as given, with no null check, so a null view becomes a null field.
     */
    protected BaseLockScreenBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, View divider, ConstraintLayout lockBottomLyt, AppCompatButton lockBtn, AppCompatImageButton lockClose, ConstraintLayout lockToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.lockBottomLyt = lockBottomLyt;
        this.lockBtn = lockBtn;
        this.lockClose = lockClose;
        this.lockToolbar = lockToolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding takes no variables, so it answers false for any id and leaves the views
        // untouched.
        return false;
    }
}
