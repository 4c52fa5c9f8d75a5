/*
 * Binds the feed list screen: a swipe-refresh loading layout wrapping a RecyclerView. mapBindings
 * fills three slots with the root, the refresh layout and the list. The constructor hands the two
 * views to the base, keeps the root, tags it with this binding and requests a rebind. Each rebind
 * only clears the dirty flag, because the layout binds no expressions.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class FeedListBinding extends BaseFeedListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // Slot 1 is the refresh layout and slot 2 the list; slot 0 is left for the root.
        viewIdMap.put(ViewIds.pull_to_refresh, 1);
        viewIdMap.put(ViewIds.feed_list, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public FeedListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, matching the root plus the two mapped indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FeedListBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // The base constructor takes the list before the refresh layout, so the slots are passed
        // as 2 then 1.
        super(bindingComponent, root, 0, (RecyclerView) viewBindingItems[2], (SwipeRefreshLoadingStateLayout) viewBindingItems[1]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        // Clears the root's layout tag after mapping.
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the scheduling work does not run while holding
        // this object's monitor.
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // Nothing to bind, so running bindings just marks the state clean.
        synchronized (this) {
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
        return false;
    }
}
