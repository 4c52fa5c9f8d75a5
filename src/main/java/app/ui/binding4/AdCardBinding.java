/*
 * Connects an inflated ad card layout to its child views and keeps a flag for whether a rebind is
 * still pending. A static id table tells the mapping step which array slot each child gets. The
 * private constructor casts those slots into the base class fields and then tags the root view
 * with this binding. The layout has no variables or observed fields, so executeBindings only
 * clears the flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class AdCardBinding extends AdCardBase {

    /**
     * Keys are view ids and values are array slots; slot 0 belongs to the root, so these 5 ids
     * plus the root make up the size 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.item_card_view, 1);
        sViewsWithIds.put(ItemIds.container_layout, 2);
        sViewsWithIds.put(ItemIds.ad_title_tv, 3);
        sViewsWithIds.put(ItemIds.ad_btn_tv, 4);
        sViewsWithIds.put(ItemIds.ad_icon_close, 5);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public AdCardBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AdCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
                , (CardView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under a keyed tag, so code that holds only the view can
        // look the binding up again.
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
}
