package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.LayoutIds.res.BindingTags;

public class MenuEntryBinding extends BaseItemBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.menu_iv, 1);
        viewIds.put(ResourceIds.menu_name_tv, 2);
        viewIds.put(ResourceIds.menu_desc_tv, 3);
    }

    /**
     * All bits are set until the constructor's call to oo00O0o0 sets this to 1.
     */
    public long dirtyFlags = -1;

    public MenuEntryBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four slots: the three viewIds entries plus the root at slot 0.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewIds));
    }

    // Receives the views looked up from the layout, indexed as in viewIds
    private MenuEntryBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Argument order follows BaseItemBinding, so menu_desc_tv (slot 3) is passed before
        // menu_iv (slot 1).
        super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2]);

        rootLayout.setTag(null);
        // This is set before oo00O0o0 runs, so the root already leads back to this binding when
        // the rebind is asked for.
        root.setTag(BindingTags.dataBinding, this);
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
