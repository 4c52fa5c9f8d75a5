/*
 * Data binding for a layout with a ConstraintLayout root and an image view mapped from
 * ViewIds.ad_pic. The public constructor maps the views once, and the private one stores them and
 * registers this binding as the root view's tag. There are no variables or observed fields, so
 * executeBindings only clears dirtyFlags, and setVariable and onFieldChange always return false.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lib.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.BindingTagKeys;

public class AdPicBinding extends BaseDataBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public AdPicBinding(BindingComponent dataBindingComponent, View view) {
        // The 2 is the number of binding slots: slot 0 holds the root layout and slot 1 holds the
        // image view, as set in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private AdPicBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(BindingTagKeys.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 2 marks a pending rebind, which hasPendingBindings reports until
            // executeBindings resets dirtyFlags to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.ad_pic, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
