/*
 * Concrete binding for a menu title layout with an image and an AutoScaleTextView. The public
 * constructor has mapBindings fill three slots, and the private one casts slot 0, 1 and 2 into
 * ConstraintBaseBinding, registers the binding on root and schedules a rebind. State is only
 * dirtyFlags, toggled between 1 and 0; no variables or observable fields are handled.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import com.mc.cpyr.guide.view.AutoScaleTextView;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.LayoutIds.res.BindingTags;

public class MenuTitleBinding extends ConstraintBaseBinding {

    /**
     * Two ids fill slots 1 and 2; slot 0 has no entry and becomes the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.menu_iv, 1);
        viewIds.put(ResourceIds.menu_name_tv, 2);
    }

    /**
     * -1 counts as pending until invalidateAll sets 1; executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    public MenuTitleBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, viewIds));
    }

    // Receives the views looked up from the layout, indexed as in viewIds
    private MenuTitleBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 2 must be an AutoScaleTextView in the layout, or the cast fails while the binding
        // is built.
        super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (AutoScaleTextView) bindings[2]);

        rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Last step, so the scheduled rebind sees every field set.
        invalidateAll();
    }

    // Marks everything dirty and asks for a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // True while dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    // No observed fields
    @Override
    public boolean onFieldChange(int idx, Object obj, int type) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
