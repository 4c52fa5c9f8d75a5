/*
 * Binds a recommendation section: a root LinearLayoutCompat with a text view at slot 1 and a
 * RecyclerView at slot 2, both placed by the id table. mapBindings fills three slots and slot 0
 * becomes rootLayout. No field is observed and nothing is bound, so the dirty flag only records
 * that invalidateAll asked for a rebind, and executeBindings clears it.
 */
package app.ui.binding3;

import android.view.View;

import app.res.anim.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.BindingIds;

public class SpeedRecommendBinding extends SpeedRecommendBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.recommond, 1);
        sViewsWithIds.put(ViewIds.speed_recycler, 2);
    }
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public SpeedRecommendBinding(BindingComponent bindingComponent, View root) {
        // Three slots: root at 0, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SpeedRecommendBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // Replaces the initial all-ones flag with 0x1 and schedules the first rebind.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
