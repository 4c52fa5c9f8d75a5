/*
 * Binds the ad card layout. The constructor walks the inflated view tree once and collects the
 * root and seven id-mapped views into an eight-slot array. It hands them to the base class, then
 * marks itself dirty. The layout has no variables or expressions, so each rebind only sets a dirty
 * flag and clears it again.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.changebg.feature.background.ViewIds;
import androidx.databinding.DataBindingComponent;
import shared.binding.R;

public class AdCardBinding extends AdCardBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
     * slots 1 to 7; for example, ad_close_iv lands in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to 1
     * and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.container_wrapper, 1);
        sViewsWithIds.put(ViewIds.media, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.desc, 4);
        sViewsWithIds.put(ViewIds.more, 5);
        sViewsWithIds.put(ViewIds.logo, 6);
        sViewsWithIds.put(ViewIds.ad_close_iv, 7);
    }

    public AdCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the base class in its own argument order, not slot order: slot 7 (the
        // close button) comes first and slot 1 (the card wrapper) second.
        super(bindingComponent, root, 0 , (android.widget.ImageButton) bindings[7], (com.mc.cpyr.molule_change_background.view.widget.RadiusCardView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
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
