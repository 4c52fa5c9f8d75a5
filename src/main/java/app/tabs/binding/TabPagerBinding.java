/*
 * Binds a tab pager layout. Three child views get slots in a static table, mapBindings collects
 * them, and the private constructor hands the TabLayout, spacer view and ViewPager to
 * PresenterView before tagging the root. A dirty flag, guarded by locking on this, records whether
 * a rebind is pending.
 */
package app.tabs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lib.binding.BindingComponent;
import lib.binding.res.BindingIds;
import net.pgdandroidix.mlctsfactor.R;

public class TabPagerBinding extends PresenterView {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        TabPagerBinding.sViewsWithIds.put(R.id.view_pager, 1);
        TabPagerBinding.sViewsWithIds.put(R.id.space_view, 2);
        TabPagerBinding.sViewsWithIds.put(R.id.tab_layout, 3);
    }

    public final ConstraintLayout rootLayout;

    public TabPagerBinding(BindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids registered above at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, TabPagerBinding.sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds (0 is the root).
    private TabPagerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: tab_layout at 3 first, space_view at 2, then view_pager at
        // 1, matching PresenterView's parameter order.
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields and no field change ever triggers
        // a rebind here.
        return false;
    }
}
