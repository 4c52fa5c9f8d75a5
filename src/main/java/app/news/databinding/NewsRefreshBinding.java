/*
 * Binds the refresh screen: a root ConstraintLayout, a swipe-refresh layout, a recycler view and
 * an included error layout with its own binding. The constructor maps four slots, links the
 * included binding as a child with setContainedBinding and tags the root. Lifecycle owner,
 * invalidation, pending checks and execution are each passed on to the included binding held as
 * dismissing, so the two rebind together. The class binds no variables of its own.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.pin.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NewsRefreshBinding extends RefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // The include sits inside slot 0, the root, and takes slot 1, built from
        // news_layout_error. The size 4 matches the slot count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[]{"news_layout_error"},
            new int[]{1}, 
            new int[]{R.layout.news_layout_error});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refresh_layout, 2);
        viewIds.put(R.id.refresh_recycler, 3);
    }

    public long dirtyFlags = -1L;

    public NewsRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private NewsRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included error binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (ErrorLayoutBinding) bindings[1]
            , (XSwipeRefreshLayout) bindings[2]
            , (XRecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
        );

        if (dismissing != null) {
            setContainedBinding(dismissing);
        }
        drawPosition.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dismissing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) marks a full rebind and is kept apart from bit 0, which is set
                // by changes in the included binding.
                dirtyFlags = 2;
        }
        dismissing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dismissing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId) {
            case 0 :
                return dismissing((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding counts as a change. It sets bit 0, so a dirtyFlags
     * of 2 becomes 3, and returns true so a rebind is requested; any other id returns false.
     */
    private boolean dismissing(ErrorLayoutBinding dismissing, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flushes the included binding after this one's flags are cleared, so its pending changes
        // apply in the same pass.
        dismissing.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
