/*
 * Binds a recycle-bin row: mapBindings finds five views by id, and the constructor passes them to
 * FeedApi and keeps the FrameLayout root. setVariable is inherited from FeedApi and refuses every
 * id. The dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the cleanupx_item_recycled layout: the recycle-bin row that RecycledAdapter binds.
 */
public class ItemRecycledBinding extends FeedApi {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        // Slots 1 to 5 hold the thumbnail, selection, check, badge and days views, while slot 0 is
        // the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycled_item_thumbnail, 1);
        viewsWithIds.put(R.id.recycled_item_selection, 2);
        viewsWithIds.put(R.id.recycled_item_check, 3);
        viewsWithIds.put(R.id.recycled_item_badge, 4);
        viewsWithIds.put(R.id.recycled_item_days, 5);
    }

    public ItemRecycledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ItemRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: slot 3, recycled_item_check, becomes
        // statusIconBackground and slot 2, recycled_item_selection, becomes selectionLayout, while
        // slots 1, 4 and 5 go to videoThumbnail, markerBadge and itemOrderNumber.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[2],
                (ImageView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
