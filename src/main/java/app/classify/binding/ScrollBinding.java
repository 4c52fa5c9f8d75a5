/*
 * Binds a layout whose root is a NestedScrollView containing a header frame and two
 * relative-layout containers. mapBindings places the root in slot 0 and the three containers in
 * slots 1 to 3, which the private constructor forwards in that same order. Construction ends with
 * the root tagged with this binding and the dirty flag set to 1. Because onFieldChange always
 * returns false, only invalidateAll raises the flag.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.classify.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class ScrollBinding extends ScrollBaseBinding {

    /**
     * Header, junk and recommend containers take slots 1, 2 and 3; a four-slot array covers them
     * plus the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.header_container, 1);
        viewIds.put(ViewIds.junk_container, 2);
        viewIds.put(ViewIds.recommend_container, 3);
    }

    public long dirtyFlags = -1l;
    public final NestedScrollView scrollRoot;

    public ScrollBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ScrollBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The order here matches both slot order and the base fields: slot 1 goes to
        // headerContainer, 2 to junkContainer, 3 to recommendContainer.
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3]);
        // Slot 0 is the scroll root; a root of another type would fail this cast at construction.
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
}
