/*
 * Binds the clean preview screen, whose root ConstraintLayout is passed to the base class rather
 * than kept as a field here. mapBindings returns five slots: the root at 0, then the title,
 * description, list and clean button. Construction tags the root and invalidates the binding.
 * Later rebinds only reset the dirty flag, since nothing is bound.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class CleanPreviewBinding extends BaseCleanPreviewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // Indices must stay below the slot count of 5 passed to mapBindings.
        viewIdMap.put(ViewIds.pre_title_tv, 1);
        viewIdMap.put(ViewIds.pre_desc_tv, 2);
        viewIdMap.put(ViewIds.pre_recycler, 3);
        viewIdMap.put(ViewIds.pre_clean_btn, 4);
    }

    public long dirtyFlags = -1;

    public CleanPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CleanPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        super(bindingComponent, root, 0, (Button) viewBindingItems[4], (TextView) viewBindingItems[2], (RecyclerView) viewBindingItems[3], (TextView) viewBindingItems[1], (ConstraintLayout) viewBindingItems[0]);
        this.rootLayout.setTag(null);
        // Ties this binding to the root view under the data-binding tag key.
        root.setTag(BindingTags.dataBinding, this);
        // Schedules the first rebind, setting dirtyFlags from -1 to 1.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingObject, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;
    }
}
