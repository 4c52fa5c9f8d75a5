/*
 * Concrete binding for a warning card: a CardView root holding an item name, a recycler of
 * warnings and a button, each found by id. The public constructor maps four slots, with the root
 * in slot 0 and the children in slots 1 to 3. The private constructor passes the button, name and
 * recycler to ButtonRecyclerBinding2, clears the root tag and registers the binding on the root.
 * There are no variables, so a rebind only resets the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

public class WarningItemBinding extends ButtonRecyclerBinding2 {

    public long dirtyFlags = -1L;
    public final CardView cardRoot;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.item_name_tv, 1);
        viewIds.put(ViewIds.item_warning_recycler, 2);
        viewIds.put(ViewIds.item_btn, 3);
    }

    public WarningItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private WarningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameters, not the slot numbers, so the
        // button from slot 3 comes first.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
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
