/*
 * Connects a full-screen ad layout to its six child views and tracks whether a rebind is still
 * due. The constructor maps the view tree into an array using the id table and casts each slot
 * into a base class field. It clears the root's plain tag and stores this binding under a keyed
 * tag. Because nothing is bound by expressions, a rebind only resets the dirty flag to zero.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class AdFullBinding extends AdFullBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.container_layout, 1);
        sViewsWithIds.put(ItemIds.ad_icon_close, 2);
        sViewsWithIds.put(ItemIds.ad_logo_iv, 3);
        sViewsWithIds.put(ItemIds.ad_title_tv, 4);
        sViewsWithIds.put(ItemIds.ad_desc_tv, 5);
        sViewsWithIds.put(ItemIds.ad_btn_tv, 6);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public AdFullBinding(BindingComponent bindingComponent, View root) {
        // Six ids plus the root slot give an array of 7; for example, the view with ad_btn_tv
        // lands in slot 6 and is passed first to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AdFullBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Called last, so the flag changes from its initial -1 to 1 only after every field is
        // assigned, and one rebind is requested.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is held only while the flag is written.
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
}
