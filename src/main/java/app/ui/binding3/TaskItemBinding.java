/*
 * Binds a task row with a state icon, a progress bar and a scalable name text inside a constraint
 * layout. mapBindings fills four slots through viewIdMap, the private constructor passes the child
 * views to the base and keeps the root itself, and the binding methods only manage a dirty flag,
 * because no variables are declared.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class TaskItemBinding extends ProgressScaleBinding {
    
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    public final ConstraintLayout rootLayout;

    public TaskItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings, indexed by binding slot.
    private TaskItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order: 3 (the task name, cast to TextScaleTextView)
        // first, then 1 (the icon) and 2 (the progress bar); slot 0 is kept here as rootLayout.
        super(dataBindingComponent, view, 0, (TextScaleTextView) bindings[3], (ImageView) bindings[1], (ProgressBar) bindings[2]);
        this.dirtyFlags = -1L;
        // rootLayout is final, so it must be assigned in this constructor after the super call,
        // from the same slot array.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.task_state_iv, 1);
        viewIdMap.put(ViewIds.task_state_pb, 2);
        viewIdMap.put(ViewIds.task_name_tv, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
