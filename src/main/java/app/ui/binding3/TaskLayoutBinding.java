/*
 * Concrete binding for a task layout that combines two included layouts, a header and a watch tip,
 * with a Lottie animation, a frame and a name text. mapBindings fills six slots: the root in 0,
 * the includes in 1 and 2 through includedLayouts, and the other views in 3 to 5 through viewIds.
 * The outer binding owns both includes as contained bindings. It forwards the lifecycle owner,
 * invalidation, pending checks and execution to them, and their changes mark its own dirty bits.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;
import app.ui.scenes.LayoutIds;
import app.res.anim.ViewIds;

public class TaskLayoutBinding extends LottieIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

    static {
        // Only the root, index 0, has includes: the tags open_include_header and
        // scenes_common_include_watch_tip go to slots 1 and 2 with their layout resources.
        includedLayouts.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{IncludeResourceIds.open_include_header, LayoutIds.scenes_common_include_watch_tip});
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.anim_lottie, 3);
        viewIds.put(ViewIds.task_layout, 4);
        viewIds.put(ViewIds.task_name_tv, 5);
    }

    public TaskLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private TaskLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which onFieldChange maps to the header
        // and the tip; slot 2, the tip, is cast to AdCompletionCallback.
        super(bindingComponent, root, 2, (AdCompletionCallback) bindings[2], (LottieAnimationView) bindings[3], (ContentIncludeBinding) bindings[1], (FrameLayout) bindings[4], (TextView) bindings[5]);
        if (this.tipLayout != null) {
            // Contained bindings hand their rebinds to this binding, which runs them from its own
            // executeBindings.
            setContainedBinding(this.tipLayout);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so anything they observe follows this layout's
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 and 0x2 are set by header and tip changes.
            dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole layout.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderBinding((ContentIncludeBinding) object, fieldId);
            }
            case 1: {
                return onChangeTipLayout((AdCompletionCallback) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 is data binding's any-field id; it marks bit 0x1 and returns true, so a rebind is
     * scheduled.
     */
    private boolean onChangeHeaderBinding(ContentIncludeBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The tip follows the same rule, with bit 0x2.
     */
    private boolean onChangeTipLayout(AdCompletionCallback tipLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The includes are contained bindings, so their work runs only when this binding asks for
        // it here.
        headerBinding.executePendingBindings();
        tipLayout.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
