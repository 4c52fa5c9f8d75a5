/*
 * Binds a native ad layout onto AdContentBinding. mapBindings fills nine slots with the root and
 * eight views, including the ad frame, logo, icons, title, description, action button and close
 * button. The private constructor passes them to the base in its parameter order, keeps the root,
 * tags it and invalidates. A single dirty flag under the instance lock tracks whether a rebind is
 * pending, and a rebind only clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.zz.popup.view.IconImageView;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class NativeAdBinding extends AdContentBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // Mapped indices run from 1 to 8, and slot 0 belongs to the root.
        viewIdMap.put(ViewIds.ad_layout, 1);
        viewIdMap.put(ViewIds.logo, 2);
        viewIdMap.put(ViewIds.icon_iv, 3);
        viewIdMap.put(ViewIds.title_tv, 4);
        viewIdMap.put(ViewIds.desc_tv, 5);
        viewIdMap.put(ViewIds.adBtn, 6);
        // iconIV (slot 7) and icon_iv (slot 3) are separate ids and are cast to different types.
        viewIdMap.put(ViewIds.iconIV, 7);
        viewIdMap.put(ViewIds.ad_close_iv, 8);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus indices 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // Base order: slot 6 as the action text, 8 the close button, 1 the ad frame, 5 the
        // description, 7 an IconImageView, 3 a ShapeableImageView, 2 the logo and 4 the title.
        super(bindingComponent, root, 0, (TextView) viewBindingItems[6], (ImageButton) viewBindingItems[8], (FrameLayout) viewBindingItems[1], (TextView) viewBindingItems[5], (IconImageView) viewBindingItems[7], (ShapeableImageView) viewBindingItems[3], (CompatRecycledImageView) viewBindingItems[2], (TextView) viewBindingItems[4]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data-binding tag key.
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
                // True while the flag is nonzero, from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingObject, int fieldId) {
        return false;
    }
}
