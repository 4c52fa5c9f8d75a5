/*
 * Binds the ad card layout and holds no data of its own. The public constructor has
 * ViewDataBinding.mapBindings collect the root and six views into a seven-slot array, and the
 * private constructor casts those slots for the base class. It then tags the root and marks the
 * binding dirty so that a rebind is scheduled. No variables are bound, so executeBindings only
 * clears the flag.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class AdCardBinding extends BaseAdCardBinding {
    /**
     * Maps each view id to its slot in the mapped array; slot 0 holds the root, so mapped indices
     * start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        viewIdMap.put(ViewIds.image1, 1);
        viewIdMap.put(ViewIds.title, 2);
        viewIdMap.put(ViewIds.from, 3);
        viewIdMap.put(ViewIds.logo, 4);
        viewIdMap.put(ViewIds.btn, 5);
        viewIdMap.put(ViewIds.ad_close_iv, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; it starts at -1, the constructor sets it to 1 and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public AdCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the highest mapped index, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private AdCardBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // Arguments follow the base constructor's order, not slot order: slot 6 is the close
        // button, 5 the button, 3 the source text, 1 the image frame, 4 the logo and 2 the title.
        super(bindingComponent, root, 0, (ImageButton) viewBindingItems[6], (TextScaleButton) viewBindingItems[5], (TextScaleTextView) viewBindingItems[3], (FrameLayout) viewBindingItems[1], (CompatRecycledImageView) viewBindingItems[4], (TextScaleTextView) viewBindingItems[2]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data-binding tag key so it can be looked up
        // from the view.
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
