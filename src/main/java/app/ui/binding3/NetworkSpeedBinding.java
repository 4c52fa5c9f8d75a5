/*
 * Coordinates a layout with two included sub-layouts, a header and a tip, plus six id-mapped
 * views, and has no expressions of its own. The constructor maps nine slots, wires slots 1 and 2
 * to the included bindings and registers them as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle the parent's own state and
 * then forward to both children. onFieldChange turns a change reported for either child into a
 * parent dirty bit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;
import app.ui.scenes.LayoutIds;
import app.res.anim.ViewIds;
import androidx.databinding.DataBindingComponent;
import support.binding.library.BindingIds;
import androidx.lifecycle.LifecycleOwner;

public class NetworkSpeedBinding extends NetworkSpeedBaseBinding {

    /**
     * Nine slots: 0 for the root, 1 and 2 for the includes, and 3 to 8 for the id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    // views
    public final ConstraintLayout rootLayout;

    static {
        // Includes are found under the view in slot 0: open_include_header fills slot 1 and
        // scenes_common_include_watch_tip fills slot 2, each inflated from the layout id in the
        // same position.
        sIncludes.setIncludes(0,
                new String[]{"open_include_header", "scenes_common_include_watch_tip"}
                , new int[]{1, 2}
                , new int[]{
                        IncludeResourceIds.open_include_header,
                        LayoutIds.scenes_common_include_watch_tip,
                });

        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are filled by id lookup in the order these ids are listed.
        sViewsWithIds.put(ViewIds.network_speed_lottie, 3);
        sViewsWithIds.put(ViewIds.network_name_iv, 4);
        sViewsWithIds.put(ViewIds.network_name_tv, 5);
        sViewsWithIds.put(ViewIds.network_speed_tv, 6);
        sViewsWithIds.put(ViewIds.network_speed_up_desc_tv, 7);
        sViewsWithIds.put(ViewIds.task_layout, 8);
    }

    public NetworkSpeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NetworkSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which onFieldChange treats as
        // headerBinding and tipLayout.
        super(bindingComponent, root, 2
                , (TwoTextBinding) bindings[2]
                , (ContentIncludeBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
        );
        // Each included binding is registered as a contained binding of this one.
        if (tipLayout != null) {
            setContainedBinding(tipLayout);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the parent's own bit; each child is invalidated separately so it rebinds its
            // own views too.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent.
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
        boolean changed = false;
        // Example: a report of (localFieldId 1, fieldId 0) sets bit 0x2 and returns true, the same
        // child with fieldId 5 returns false, and (0, 0) sets 0x1; any localFieldId other than 0
        // or 1 returns false at once.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TwoTextBinding changedTip = (TwoTextBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ContentIncludeBinding changedHeader = (ContentIncludeBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so lifecycle-aware data inside them follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The parent has no views of its own to set, so it clears its bits and then runs each
            // child's pending bindings, header first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(tipLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): tipLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
