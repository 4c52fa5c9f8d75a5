/*
 * Concrete binding for a header layout whose root is a linear layout holding a toolbar. It maps
 * both views once, hands them to HeaderToolbarBaseBinding and tags the root with itself. With no
 * data to bind, its dirty flags only track whether the first pass has run.
 */
package app.menu.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.media.feature.menu.MenuResIds;

public class HeaderToolbarBinding extends HeaderToolbarBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The toolbar is found by this id and lands in slot 1; slot 0 is the root linear layout.
        viewIdMap.put(MenuResIds.header_toolbar, 1);
    }

    public long dirtyFlags = -1;

    // Maps the layout's views once and hands them to the superclass.
    public HeaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private HeaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
