/*
 * Binds the screen whose views carry the recycled_ ids: mapBindings finds seven views, and the
 * constructor passes them in slot order to ListBaseBinding and keeps the ConstraintLayout root.
 * The layout has no variables, so the dirty flag only tells whether a rebind has been requested
 * since the last executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

public class ListPageBinding extends ListBaseBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root, and the ids take slots 1 to 7 in the order listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycled_title, 1);
        viewsWithIds.put(R.id.recycled_count, 2);
        viewsWithIds.put(R.id.recycled_select_all, 3);
        viewsWithIds.put(R.id.recycled_list, 4);
        viewsWithIds.put(R.id.recycled_size, 5);
        viewsWithIds.put(R.id.recycled_empty, 6);
        viewsWithIds.put(R.id.recycled_selected, 7);
    }

    public ListPageBinding(DataBindingComponent os, View root) {
        // Eight slots: the root plus the seven ids.
        this(os, root, ViewDataBinding.mapBindings(os, root, 8, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private ListPageBinding(DataBindingComponent os, View root, Object[] bindings) {
        // Slot order fixes the field each view lands in: recycled_title becomes groupId,
        // recycled_count drawPosition, recycled_select_all dismissing, recycled_list
        // loadStartTime, recycled_size itemPosition, recycled_empty commentListener and
        // recycled_selected drawItem.
        super(os, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            // True while the flag from invalidateAll is still set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
