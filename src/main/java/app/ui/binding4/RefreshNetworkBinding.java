/*
 * Connects a layout whose only mapped child is a refresh button. The constructor passes that
 * button to the single-button base and keeps the enclosing LinearLayout as the root. It then tags
 * the root view with this binding and marks the binding dirty. With no variables or observed
 * fields, executeBindings only resets the flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class RefreshNetworkBinding extends SingleButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.btn_refresh_network, 1);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public RefreshNetworkBinding(BindingComponent bindingComponent, View root) {
        // One id plus the root gives 2 slots: slot 1 holds the button (btn_refresh_network) and
        // slot 0 the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RefreshNetworkBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id, because the layout has nothing to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
