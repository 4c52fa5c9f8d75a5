/*
 * Binds a tab row whose LinearLayout root holds a name text view and an expand icon. The mapped
 * views arrive in a three-slot array from mapBindings, and the private constructor forwards them
 * to the base class. After construction, the root view carries this binding under a keyed tag and
 * the dirty flag is 1. executeBindings resets the flag to 0 without updating any view.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.classify.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class TabItemBinding extends TabItemBaseBinding {

    /**
     * tab_name uses slot 1 and expand_icon slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tab_name, 1);
        viewIds.put(ViewIds.expand_icon, 2);
    }

    public long dirtyFlags = -1l;
    public final LinearLayout rootLayout;

    public TabItemBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private TabItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The image comes first here even though it sits in slot 2: slot 2 (expand icon) and then
        // slot 1 (tab name), following the base parameter order.
        super(bindingComponent, view, 0,
                (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
