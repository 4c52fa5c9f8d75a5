/*
 * Binds a layout whose scroll view hosts an included panel layout, along with its own root views
 * and an inset view found by id. It keeps its own dirty bits in mDirtyFlags. It forwards
 * invalidation, pending checks, the lifecycle owner and execution to the included panel binding,
 * so both bind in one pass. Changes the panel reports arrive through onFieldChange and set a dirty
 * bit.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.camera.magic.main.Ids;
import app.camera.magic.main.LayoutIds;
import app.codec.base64.Base64Decoder;

public class CameraInsetBinding extends PanelContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;

    public CameraInsetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 4-slot array. Slot 0 is the root layout, slot 1 the scroll view,
        // slot 2 the included panel's binding as described by INCLUDES, and slot 3 the view found
        // by Ids.cameraResultInsetView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, viewsWithIds));
    }

    private CameraInsetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (GuildPanelBaseBinding) bindings[2], (AutoInsetView) bindings[3]);
        if (panelBinding != null) {
            // Makes this binding the panel's container, so rebind requests raised by the panel are
            // routed through this binding.
            setContainedBinding(panelBinding);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);;
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the scroll view, holds one include, identified by the tag string decoded here.
        // Its binding goes to slot 2 and uses layout magic_layout_result.
        INCLUDES.setIncludes(1, new String[] {Base64Decoder.decodeWithKey(new byte[] {122, 75, 51, 75, 111, 56, 67, 102, 56, 53, 76, 114, 104, 80
                , 71, 70, 50, 113, 106, 78, 118, 115, 117, 110, 48, 119, 61, 61, 10}, 161)}, new int[] {2}, new int[] {LayoutIds.magic_layout_result});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.cameraResultInsetView, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanelBinding(((GuildPanelBaseBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangePanelBinding(GuildPanelBaseBinding GuildPanelBaseBinding, int fieldId) {
        // Only field id 0 marks the panel dirty, as bit 1; any other field id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, the full-rebind bit, replacing any pending panel bit.
            mDirtyFlags = 2;
        }
        panelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the panel executes, so a change the panel reports during
        // that call marks this binding dirty again.
        panelBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panelBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
