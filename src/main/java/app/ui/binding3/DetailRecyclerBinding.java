/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView. The public constructor walks
 * the view tree into a two-slot array, with the root at 0 and the list at 1. The private
 * constructor passes the list to the base class, keeps the root, and tags the root with this
 * binding. The layout declares no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class DetailRecyclerBinding extends RecyclerHostBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 1 fits the count of 2 passed to mapBindings: the root plus this one view.
        viewIds.put(ViewIds.detail_recycler, 1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    
    public DetailRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
        
    }
    
    private DetailRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under a keyed tag, so code holding only the view can get
        // the binding back.
        root.setTag(BindingTagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
