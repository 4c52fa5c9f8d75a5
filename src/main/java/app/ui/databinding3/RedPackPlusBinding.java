/*
 * Binds the red pack plus layout: an image frame, an ad frame and a close image under a root
 * ConstraintLayout. mapBindings returns four slots, and the constructor passes slots 2, 3 and 1 to
 * the base. It keeps slot 0 as rootLayout, tags the root with the binding and requests a rebind.
 * Each rebind only clears the dirty flag.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class RedPackPlusBinding extends BaseRedPackPlusBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // Slot 1 is the image frame, 2 the ad frame and 3 the close image.
        viewIdMap.put(ViewIds.red_pack_plus_img_layout, 1);
        viewIdMap.put(ViewIds.red_pack_plus_ad_layout, 2);
        viewIdMap.put(ViewIds.red_pack_plus_close_iv, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public RedPackPlusBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RedPackPlusBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // Both frames are FrameLayout, so swapping slots 1 and 2 would still compile and cast, but
        // would hand each view to the other parameter.
        super(bindingComponent, root, 0, (FrameLayout) viewBindingItems[2], (ImageView) viewBindingItems[3], (FrameLayout) viewBindingItems[1]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved from the root view.
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock after the flag is set, so the scheduled rebind sees it as dirty.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingObject, int fieldId) {
        // Returns false for every change; there are no observed fields to react to.
        return false;
    }
}
