/*
 * Concrete binding for a ConstraintLayout screen with a Lottie animation, three text views, a
 * frame layout and two included layouts, the header and the watch tip. mapBindings fills an
 * eight-slot array from the static tables. The private constructor casts the slots into the
 * superclass and registers both includes as contained bindings. The lifecycle owner, invalidation,
 * the pending check and execution are each forwarded to both includes. mDirtyFlags records which
 * include changed or whether everything was invalidated.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.anim.LayoutIds;
import app.res.anim.ViewIds;
import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;

public class SecurityCheckBinding extends LottieTextBaseBinding {

    /**
     * Slot 0 is the root; its includes fill slot 1 with the header and slot 2 with the watch tip,
     * and the ids below fill slots 3 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"open_include_header", "scenes_common_include_watch_tip"},
                new int[]{1, 2},
                new int[]{IncludeResourceIds.open_include_header, LayoutIds.scenes_common_include_watch_tip}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.security_check_lottie, 3);
        sViewsWithIds.put(ViewIds.security_check_percent_tv, 4);
        sViewsWithIds.put(ViewIds.security_check_count_tv, 5);
        sViewsWithIds.put(ViewIds.security_check_tip_tv, 6);
        sViewsWithIds.put(ViewIds.task_layout, 7);
    }

    /**
     * Bits: 0x1 means the header changed, 0x2 the watch tip changed, and 0x4 a full invalidation;
     * the starting value of -1 keeps every bit set until the first execution.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SecurityCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds
        ));
    }

    private SecurityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed includes: field 0 is the header and
        // field 1 the watch tip, as onFieldChange dispatches.
        super(bindingComponent, root, 2, (AdCompletionCallback) bindings[2], (ContentIncludeBinding) bindings[1],
                (TextView) bindings[5], (LottieAnimationView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[6], (FrameLayout) bindings[7]);
        // Each registered include reports to this binding, so its rebind requests go through this
        // one.
        setContainedBinding(watchTip);
        setContainedBinding(header);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
        watchTip.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; pending work in either include also counts.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (watchTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the next execution refreshes them along with
        // this binding.
        header.invalidateAll();
        watchTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Example: a watch tip change arrives as localFieldId 1 with variableId 0, goes to
        // onChangeWatchTip and ORs in 0x2, giving 0x6 if 0x4 was still set. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ContentIncludeBinding) variable, variableId);
            case 1 :
                return onChangeWatchTip((AdCompletionCallback) variable, variableId);
        }
        return false;
    }

    private boolean onChangeHeader(ContentIncludeBinding binding, int variableId) {
        switch (variableId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWatchTip(AdCompletionCallback binding, int variableId) {
        switch (variableId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change reported during their run
            // sets a new bit and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(watchTip);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables are declared, so every id is rejected.
        return false;
    }
}
