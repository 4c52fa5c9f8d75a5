/*
 * Binds a progress item layout. A static table gives five child views their slots, the public
 * constructor collects them with mapBindings, and the private one passes them to
 * ProgressBindingBase and tags the root with this binding. Pending work is tracked by one dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.tabs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lib.binding.BindingComponent;
import lib.binding.res.BindingIds;
import net.pgdandroidix.mlctsfactor.R;

public class ProgressItemBinding extends ProgressBindingBase {

    /**
     * Slots 1 to 5 hold the mapped child views; mapBindings is sized 6 so that slot 0 can hold the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_bar, 1);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_start, 2);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_end, 3);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_percent, 4);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_divider, 5);
    }

    public final ConstraintLayout rootLayout;

    public ProgressItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ProgressItemBinding.sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds (0 is the root).
    private ProgressItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: progress_bar was registered as 1, so bindings[1] becomes the
        // ProgressBar kept by the base class, and progress_divider at 5 goes first.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already reports
        // true while the rebind waits.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
