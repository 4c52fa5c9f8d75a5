/*
 * Connects a progress layout with three child views: a progress bar, a content text and an image.
 * The id table assigns their slots, and the constructor casts slots 1 to 3 into the base fields.
 * It then tags the root with this binding and marks the binding dirty. No observable fields or
 * variables exist, so field changes and setVariable always return false, and executeBindings only
 * clears the flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class ProgressBinding extends ProgressBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.progress, 1);
        sViewsWithIds.put(ItemIds.progressContent, 2);
        sViewsWithIds.put(ItemIds.progressPlayImg, 3);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public ProgressBinding(BindingComponent bindingComponent, View root) {
        // Three ids plus the root give 4 slots; a view whose id is missing from the table leaves
        // its slot unset, and the cast below would then pass that empty value to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProgressBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id, which tells the caller that the layout took none of
     * them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
