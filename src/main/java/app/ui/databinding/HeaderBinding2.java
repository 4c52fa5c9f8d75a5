/*
 * Binds a header layout with a background, container views, an app name label and a settings icon.
 * The constructor maps seven slots, hands them to ItemDetailBinding in that class's argument
 * order, clears the tag on rootLayout, tags the root view with this binding and marks it dirty
 * through invalidateAll. Pending state is one long of dirty bits: -1 or 1 means a rebind is due, 0
 * after executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import binding.runtime.BindingComponent;
import binding.runtime.BindingRes;

public class HeaderBinding2 extends ItemDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1;
    // Binding slot of each view id in the layout
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.header_bg, 1);
        sViewsWithIds.put(ResourceIds.header_container, 2);
        sViewsWithIds.put(ResourceIds.empty_container, 3);
        sViewsWithIds.put(ResourceIds.header_layout, 4);
        sViewsWithIds.put(ResourceIds.app_name, 5);
        sViewsWithIds.put(ResourceIds.setting, 6);
    }

    public HeaderBinding2(BindingComponent bindingComponent, View root) {
        // Seven slots: six from the id map plus slot 0, which becomes the ConstraintLayout
        // argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HeaderBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // empty_container in slot 3 is cast only to View, so any view type at that id passes,
        // while a wrong type at the other slots throws ClassCastException here.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (View) bindings[3],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[6]
                );
        this.rootLayout.setTag(null);
        root.setTag(BindingRes.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
