/*
 * Binds a layout whose root RelativeLayout holds a view pager, a tab layout, a bottom LinearLayout
 * and two text views. The public constructor has mapBindings collect those views into an array,
 * and the private one hands them to the base class and registers the binding on the root view. No
 * observable fields are tracked, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.classify.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class BottomBarBinding extends BottomBarBaseBinding {

    /**
     * Maps each child view id to the slot where mapBindings stores that view; slot 0 holds the
     * root, so these ids use slots 1 to 5.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.viewpager, 1);
        viewIds.put(ViewIds.tab_layout, 2);
        viewIds.put(ViewIds.bottom_layout, 3);
        viewIds.put(ViewIds.save, 4);
        viewIds.put(ViewIds.delete, 5);
    }

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll call replaces it with
     * 1 before construction ends.
     */
    public long dirtyFlags = -1l;
    public final RelativeLayout rootLayout;

    public BottomBarBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private BottomBarBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the base constructor's order rather than slot order: slot 3 (bottom
        // layout), 5 (delete), 4 (save), 2 (tab layout), 1 (view pager).
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[3], (TextView) bindings[5],
                (TextView) bindings[4],
                (TabLayout) bindings[2],
                (ViewPager) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under a keyed tag on the root view, which is separate from the plain
        // tag cleared above.
        view.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True if the bindings should be rebound because they have changed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
