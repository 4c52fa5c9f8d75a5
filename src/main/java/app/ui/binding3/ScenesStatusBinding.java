/*
 * Binds a status screen that includes a separate layout next to its own toolbar, title, animation
 * and list views. The static tables describe one include at slot 1 and six id-mapped views at
 * slots 2 to 7. mapBindings fills an eight-slot array, and the constructor passes the included
 * binding and views to the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so the two stay in step.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.scenes.LayoutIds;
import app.res.anim.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.BindingIds;
import support.codec.StringDecoder;
import androidx.lifecycle.LifecycleOwner;

public class ScenesStatusBinding extends ToolbarListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for eight bindings, the same count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // the root (index 0) includes the watch tip layout as binding 1
        sIncludes.setIncludes(0
            , new String[] {StringDecoder.decodeString(new byte[]{111, 12, 105, 7, 98, 17, 78, 45, 66, 47, 66, 45, 67, 28, 117, 27, 120, 20, 97, 5, 96, 63, 72, 41, 93, 62, 86, 9, 125, 20, 100}, 28)}
            , new int[] {1}
            , new int[] {LayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.top_inset, 2);
        sViewsWithIds.put(ViewIds.titleBar, 3);
        sViewsWithIds.put(ViewIds.ap_name, 4);
        sViewsWithIds.put(ViewIds.anim, 5);
        sViewsWithIds.put(ViewIds.title_share, 6);
        sViewsWithIds.put(ViewIds.status_list, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScenesStatusBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScenesStatusBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AdCompletionCallback) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
            );
        // Registers the included binding as contained only when the include slot was filled.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a change in the watched field, so
                // either one leaves mDirtyFlags nonzero.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so its views are also marked for a rebind.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; if they are clear, pending work in the included binding
        // still counts.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((AdCompletionCallback) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id returns false. For example, a
     * change reported with fieldId 0 turns mDirtyFlags from 0 into 0x1, so hasPendingBindings
     * becomes true.
     */
    private boolean onChangeContent(AdCompletionCallback Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags before running the included binding's pending work.
        executeBindingsOn(this.headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
