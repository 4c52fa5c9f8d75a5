/*
 * Binds a search item layout: a ConstraintLayout root with one content TextView. The public
 * constructor fills a two-slot array through mapBindings, with the root in slot 0 and the text
 * view in slot 1. The private constructor hands the text view to FeedItemBinding and keeps the
 * root. dirtyFlags is 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings is
 * true in between.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.runtime.BindingResources;
import androidx.databinding.DataBindingComponent;
import weather.app.module.ui.res.ViewIds;

public class SearchItemBinding extends FeedItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.searchItemContentTv, 1);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;

    public SearchItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Size 2 is the root slot plus the one mapped id; adding an id to viewIdMap needs a larger
        // size.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIdMap));
    }

    private SearchItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (TextView) bindings[1]);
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
