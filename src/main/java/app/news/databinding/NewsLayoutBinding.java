/*
 * Binds a ConstraintLayout root that holds a TabLayout, a ViewPager, a ProgressBar and an included
 * error layout bound as a CloseDialogBinding. The included binding is a contained child:
 * invalidation, execution and the lifecycle owner are all passed on to it. The pending-bindings
 * check also asks it, so the parent counts as pending while either one has work. A change reported
 * for local field 0, the included binding, sets dirty bit 0, and invalidateAll sets bit 1.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.news.feed.main.Ids;
import app.news.feed.main.Layouts;

public class NewsLayoutBinding extends PagerTabsBinding {

    /**
     * Size 5 matches the bindings array: slot 0 is the root, slot 1 is the include declared under
     * root index 0, and slots 2 to 4 are the ids in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"news_layout_error"}, new int[]{1},
                new int[]{Layouts.news_layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.tab_layout, 2);
        sViewsWithIds.put(Ids.pager, 3);
        sViewsWithIds.put(Ids.loading_pb, 4);
    }

    public long dirtyFlags = -1L;

    public NewsLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once; index 1 is the included error layout.
    private NewsLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (CloseDialogBinding) bindings[1],
                (ProgressBar) bindings[4], (ViewPager) bindings[3],
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[2]
        );

        // Registers the included binding as a child of this binding, so the two are bound
        // together.
        setContainedBinding(this.includedLayout);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any lifecycle-aware observers it holds
        // follow this lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes both levels.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs whatever is still pending in the included layout once this binding's own flags are
        // cleared.
        this.includedLayout.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed, and any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        CloseDialogBinding childBinding = (CloseDialogBinding) object;
        // A fieldId of 0 means the whole included binding changed; for example, onFieldChange(0,
        // child, 0) ORs bit 0 into dirtyFlags and returns true so that a rebind follows, while any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no local dirty bits, pending work in the included layout still keeps this binding
        // pending.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
