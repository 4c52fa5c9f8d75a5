/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one text view found by
 * id. The public constructor has mapBindings fill a two-slot array, with the root in slot 0 and
 * the name text in slot 1. The private constructor then hands the text view to TitleTextBinding
 * and registers the binding on the root. setVariable returns false for every id, and
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.res.anim.ViewIds;

public class NameItemBinding extends TitleTextBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps the name text's id to slot 1 of the array that mapBindings returns.
        viewIds.put(ViewIds.name_tv, 1);
    }

    public NameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private NameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
