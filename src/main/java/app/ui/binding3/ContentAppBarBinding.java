/*
 * Concrete binding for a ConstraintLayout root that holds an app bar, two frame layouts and one
 * included header layout. The static tables tell mapBindings where each view goes in a five-slot
 * array. The private constructor casts those slots into the superclass and registers the header as
 * a contained binding. The header then shares this binding's lifecycle owner, invalidation,
 * pending check and execution. mDirtyFlags holds the pending work under the instance lock:
 * invalidateAll sets it, a header change ORs in a bit, and executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.res.anim.ViewIds;
import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;

public class ContentAppBarBinding extends AppBarFrameBinding {

    /**
     * Five slots: slot 0 is the root, whose include open_include_header lands in slot 1. The ids
     * below fill the remaining slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"open_include_header"},
                new int[]{1},
                new int[]{IncludeResourceIds.open_include_header}
        );
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 4, which the private constructor casts to the app bar and the
        // two frame layouts.
        sViewsWithIds.put(ViewIds.appbar, 2);
        sViewsWithIds.put(ViewIds.header_layout, 3);
        sViewsWithIds.put(ViewIds.content_layout, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs. Bit
     * 0x1 marks a header change and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ContentAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds
        ));
    }

    private ContentAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (FrameLayout) bindings[4],
                (FrameLayout) bindings[3], (ContentIncludeBinding) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The tag that mapBindings read is cleared, and the root is tagged with this binding so
        // the library can find the binding from the view.
        rootLayout.setTag(null);
        // Registering the header as contained makes its rebind requests go through this binding.
        setContainedBinding(header);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; pending work in the header also counts.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the next execution refreshes it along with this
        // binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ContentIncludeBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeHeader(ContentIncludeBinding binding, int variableId) {
        switch (variableId) {
            case 0 : {
                synchronized (this) {
                    // Example: flags at 0 become 0x1 here, and returning true tells the library
                    // that the change needs a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header runs, so a change reported during that run sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables are declared, so every id is rejected.
        return false;
    }
}
