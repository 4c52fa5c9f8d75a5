/*
 * Binds a card menu item layout: mapBindings collects the root and four id-mapped views into a
 * five-slot array, the private constructor hands them to CardItemBinding, and the binding
 * registers itself on the root view. The mDirtyFlags bits, guarded by this object's lock, only
 * mark whether a rebind is pending, since executeBindings writes nothing to the views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import binding.runtime.BindingComponent;
import binding.runtime.BindingRes;

public class CardMenuItemBinding2 extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    // Binding slot of each view id in the layout
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.cons_root, 1);
        sViewsWithIds.put(ResourceIds.menu_iv, 2);
        sViewsWithIds.put(ResourceIds.menu_name_tv, 3);
        sViewsWithIds.put(ResourceIds.menu_desc_tv, 4);
    }

    public CardMenuItemBinding2(BindingComponent bindingComponent, View root) {
        // The array length is 5: slots 1 to 4 come from sViewsWithIds, and slot 0, absent from
        // that map, holds the CardView cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardMenuItemBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 1, the cons_root
        // layout, goes first and slot 0, the CardView, second.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (CardView) bindings[0],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[3]
                );
        this.cardRoot.setTag(null);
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
