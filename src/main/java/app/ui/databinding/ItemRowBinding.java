/*
 * Concrete binding for a row layout: the public constructor has mapBindings find five views under
 * root, and the private one casts them into ButtonBarBinding's constructor and schedules a first
 * rebind. Its only state is the dirtyFlags word, set by invalidateAll and cleared by
 * executeBindings; no variables or observable fields are handled.
 */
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

public class ItemRowBinding extends ButtonBarBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 has no entry
     * and is cast as the root ConstraintLayout below.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.item_name_tv, 1);
        viewIds.put(ResourceIds.item_desc_tv, 2);
        viewIds.put(ResourceIds.item_iv, 3);
        viewIds.put(ResourceIds.item_arrow, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings is already true before invalidateAll runs; 1 means a
     * rebind is wanted and 0 means bindings ran.
     */
    public long dirtyFlags = -1;

    public ItemRowBinding(DataBindingComponent dataBindingComponent, View root) {
        // Size 5 covers slot 0 plus the four ids in viewIds; the null argument means no included
        // layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewIds));
    }

    // Receives the views looked up from the layout, indexed as in viewIds
    private ItemRowBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);

        // Clears the root's plain tag after mapBindings has read it, then stores this binding
        // under the BindingTags.dataBinding key.
        root.setTag(null);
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
