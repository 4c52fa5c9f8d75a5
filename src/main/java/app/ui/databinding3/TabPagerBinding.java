/*
 * Binds a tabbed pager screen: an inset view, a TabLayout, a loading ProgressBar and a ViewPager2.
 * mapBindings fills five slots, with the root at 0 and the four views at 1 to 4. The constructor
 * casts them in the base class's order, keeps the root, tags it and invalidates. The dirty flag,
 * guarded by the instance lock, links invalidateAll, executeBindings and hasPendingBindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class TabPagerBinding extends BaseTabPagerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // The inset view takes slot 1, tabs 2, the loading bar 3 and the pager 4.
        viewIdMap.put(ViewIds.fit_inset, 1);
        viewIdMap.put(ViewIds.tabs, 2);
        viewIdMap.put(ViewIds.cate_loading, 3);
        viewIdMap.put(ViewIds.pagers, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // Base order: slot 3 (loading bar), 1 (inset view), 4 (pager), then 2 (tabs); a mismatched
        // widget type fails the cast here.
        super(bindingComponent, root, 0, (ProgressBar) viewBindingItems[3], (AutoInsetView) viewBindingItems[1], (ViewPager2) viewBindingItems[4], (TabLayout) viewBindingItems[2]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root under the data-binding tag key.
        root.setTag(BindingTags.dataBinding, this);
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
            // With nothing to bind, execution only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingObject, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }
}
