/*
 * Binds a sort-option row whose LinearLayout root holds an icon and a name text view. The two
 * child ids map to slots 1 and 2 of a three-slot array from mapBindings, and the private
 * constructor passes them to IconLabelBaseBinding as icon and label. The constructor then records
 * this binding on the root view and calls invalidateAll, so one rebind is pending until
 * executeBindings clears the flag.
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

public class SortItemBinding extends IconLabelBaseBinding {

    /**
     * sort_icon goes to slot 1 and sort_name to slot 2.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.sort_icon, 1);
        viewIds.put(ViewIds.sort_name, 2);
    }

    public long dirtyFlags = -1l;
    public final LinearLayout rootLayout;

    public SortItemBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private SortItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes the base icon field and slot 2 the label field.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1], (TextView) bindings[2]);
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
        // Any nonzero value, including the initial 1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
