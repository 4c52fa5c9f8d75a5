/*
 * Maps a layout's root, an icon and two text views into ImageTextBaseBinding and binds no data to
 * them. mapBindings fills four slots, with slot 0 the root ConstraintLayout and slots 1 to 3 the
 * ids below. executeBindings only clears the dirty flags, which is what makes hasPendingBindings
 * turn false.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;
import androidx.databinding.DataBindingComponent;
import support.binding.library.BindingIds;

public class MenuItemBinding extends ImageTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1, 2 and 3 receive menu_iv, menu_name_tv and menu_tip_tv, matching the casts in
        // the private constructor.
        sViewsWithIds.put(ViewIds.menu_iv, 1);
        sViewsWithIds.put(ViewIds.menu_name_tv, 2);
        sViewsWithIds.put(ViewIds.menu_tip_tv, 3);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the image and two text views go to the base class in slot
        // order 1, 2, 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules a bind
        // whose only effect is to clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no expression to evaluate, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
