/*
 * Concrete binding for the calendar grid cell layout. A static SparseIntArray maps the five view
 * ids to slots 1 to 5. The public constructor runs mapBindings once with six slots and passes the
 * array to a private constructor, which hands the views to the base class and keeps slot 0 as the
 * root ConstraintLayout. Construction ends with invalidateAll, and since there are no variables or
 * observable fields, executeBindings only clears the dirty flag.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.ui.view.GridItemView;

import app.calendar.core.ViewIds;

public class CalendarGridItemBinding extends CalendarGridBaseBinding  {

    public final ConstraintLayout rootLayout;

    /**
     * Shared by all instances and filled once in the static block; slot 0 is taken by the root,
     * which is why the ids start at 1.
     */
    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                viewIdMap.put(ViewIds.yellow_time_tv, 1);
                viewIdMap.put(ViewIds.yellow_logo, 2);
                viewIdMap.put(ViewIds.item_yellow_time2, 3);
                viewIdMap.put(ViewIds.grid_yi, 4);
                viewIdMap.put(ViewIds.grid_ji, 5);
    }

    public CalendarGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: one more than the highest mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private CalendarGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order to match the base constructor's parameter list, so
        // slot 5 (grid_ji) goes first.
        super(bindingComponent, root, 0
                , (GridItemView) bindings[5]
                , (GridItemView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
