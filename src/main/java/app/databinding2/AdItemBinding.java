/*
 * Binds an ad item layout whose root is a ConstraintLayout holding icon, title, logo and close
 * views. The public constructor has ViewDataBinding.mapBindings collect views into a five-slot
 * array using viewIdMap. The private constructor casts each slot, hands the four child views to
 * AdBaseBinding and keeps the root. dirtyFlags tracks pending work: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero. No variables or observable fields are bound, so a rebind only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.runtime.BindingResources;
import androidx.databinding.DataBindingComponent;
import weather.app.module.ui.res.ViewIds;

public class AdItemBinding extends AdBaseBinding {

    /**
     * Maps each view id to its array slot; slot 0 is taken by the root, so numbering starts at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.ad_icon_iv, 1);
        viewIdMap.put(ViewIds.ad_title_tv, 2);
        viewIdMap.put(ViewIds.ad_logo_iv, 3);
        viewIdMap.put(ViewIds.ad_close_iv, 4);
    }

    /**
     * Starts at -1, all bits set; the constructor's call to invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;

    public AdItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewIdMap));
    }

    private AdItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Size 5 covers the root plus four mapped views in slots 1 to 4.
        // Passed as close, icon, logo, title, following the superclass parameters rather than slot
        // numbers.
        super(dataBindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(BindingResources.BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
