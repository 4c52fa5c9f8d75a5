/*
 * Binds a menu-item layout whose root is a RelativeLayout with an image and three text views
 * inside. mapBindings fills a five-slot array using the id map, and the private constructor casts
 * those slots for the base class. The constructor then tags the root view with this binding and
 * marks everything dirty. With a field count of 0 and no variables, the rebind cycle only sets and
 * clears the dirty flag.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.classify.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class MenuItemBinding extends MenuItemBaseBinding {

    /**
     * Assigns slots 1 to 4 to the icon, name, description and forward views; slot 0 stays free for
     * the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.menu_iv, 1);
        viewIds.put(ViewIds.menu_name, 2);
        viewIds.put(ViewIds.menu_desc, 3);
        viewIds.put(ViewIds.menu_forward, 4);
    }

    public long dirtyFlags = -1l;
    public final RelativeLayout rootLayout;

    public MenuItemBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private MenuItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed as slot 3 (description), 4 (forward), 1 (icon) and 2 (name), matching the base
        // constructor's parameter order.
        super(bindingComponent, view, 0, (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Runs only after the flag is set, so a rebind scheduled here already finds pending work.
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
