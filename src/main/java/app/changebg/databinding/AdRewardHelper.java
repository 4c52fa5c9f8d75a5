/*
 * Binds a layout holding a tab strip and a thumbnail list. It fills the views of
 * EditImagePart1Binding from a three-slot array built by one walk of the view tree. With no
 * variables, rebinding only moves a dirty flag from 1 back to 0.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.changebg.feature.background.ViewIds;
import androidx.databinding.DataBindingComponent;
import shared.binding.R;

public class AdRewardHelper extends EditImagePart1Binding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root; the tab layout and the thumbnail list take slots 1 and 2, matching
        // the casts in the constructor.
        sViewsWithIds.put(ViewIds.tab_layout, 1);
        sViewsWithIds.put(ViewIds.thumbnail_recycle_view, 2);
    }

    public AdRewardHelper(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdRewardHelper(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the mapping pass has used it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flags the binding dirty and asks for a rebind, so executeBindings runs on a later pass.
        invalidateAll();
    }

    // Marks the whole layout dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout has no expressions to evaluate.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
