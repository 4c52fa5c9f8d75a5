/*
 * Binds a layout holding a RecyclerView and an included header layout whose own binding is nested
 * in this one. Using sIncludes, mapBindings fills three slots: the root in 0, the header binding
 * in 1 and the RecyclerView in 2. Invalidation, rebinding, pending checks and the lifecycle owner
 * are all passed on to the header binding. A change the header reports as local field 0 sets bit
 * 0x1.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;
import app.res.anim.ViewIds;
import common.text.StringDecoder;

public class ToolsRecyclerBinding extends RecyclerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 0 holds one include, inflated from open_include_header,
        // with its binding placed in slot 1. The include's layout name is produced by
        // StringDecoder when the class loads.
        sIncludes.setIncludes(0
                , new String[]{StringDecoder.decodeString(new byte[]{121, 9, 108, 2, 93, 52, 90, 57, 85, 32, 68, 33, 126, 22, 115, 18, 118, 19, 97}, 22)}
                , new int[]{1}
                , new int[]{IncludeResourceIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tools_recycler, 2);
    }

    public long mDirtyFlags = -1;

    public ToolsRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolsRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding, which onFieldChange then
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
                , (ContentIncludeBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        // The included header binding reports to this binding as its container.
        setContainedBinding(this.content);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so both bindings follow one lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well means a full rebind refreshes both layouts, not only
        // this one.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ContentIncludeBinding) object, fieldId);
        }
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    private boolean onChangeInclude(ContentIncludeBinding include, int fieldId) {
        // Field id 0 stands for "all properties".
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding this binding needs a rebind.
            return true;
        }
        return false;
    }
}
