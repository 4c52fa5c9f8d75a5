/*
 * Concrete binding for a task detail card: a CardView root with a title, a description and a
 * recycler, each found by id. The public constructor maps four slots, with the root in slot 0 and
 * the three children in slots 1 to 3. The private constructor passes them to TextScaleBinding in
 * the order description, recycler, title, then registers the binding on the root. There are no
 * variables, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class TaskDetailBinding extends TextScaleBinding {

    public long dirtyFlags = -1L;
    public final CardView cardRoot;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.task_title_tv, 1);
        viewIds.put(ViewIds.task_desc_tv, 2);
        viewIds.put(ViewIds.task_recycler, 3);
    }

    public TaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in viewIds; reordering the superclass arguments
        // would swap the title and description views.
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[2], (RecyclerView) bindings[3], (TextScaleTextView) bindings[1]);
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
