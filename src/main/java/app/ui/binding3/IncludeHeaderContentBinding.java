/*
 * Binds a ConstraintLayout root that holds an included header layout plus header and content
 * FrameLayouts. It forwards the lifecycle owner, invalidation, pending checks and execution to the
 * included binding in dismissing, so that binding must be non-null once construction finishes.
 * Dirty bit 0x2 marks a full invalidation, and 0x1 marks a change reported on local field 0.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;
import app.res.anim.ViewIds;

@SuppressWarnings("unchecked")
public class IncludeHeaderContentBinding extends FrameLayoutsBinding {

    public final ConstraintLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the include sits inside the root at slot 0 and its binding fills slot 1,
        // while header_layout and content_layout take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"open_include_header"}, new int[]{1}, new int[]{IncludeResourceIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_layout, 2);
        sViewsWithIds.put(ViewIds.content_layout, 3);
    }

    public IncludeHeaderContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeHeaderContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the content layout from slot 3, the header layout
        // from slot 2, then the included binding.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (FrameLayout) bindings[2]
                , (ContentIncludeBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding;
        // this is skipped if no included binding was set.
        if (this.dismissing != null) {
            setContainedBinding(this.dismissing);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dismissing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is refreshed as well, before this binding makes its single rebind
        // request.
        dismissing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; any other id requests no rebind.
                return onChangeDismissing((ContentIncludeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After clearing its own flags, this runs the included binding's pending bindings.
        executeBindingsOn(this.dismissing);
    }

    private boolean onChangeDismissing(ContentIncludeBinding Dismissing, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1, so flags of 0x2 become 0x3, and it returns true
        // to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
