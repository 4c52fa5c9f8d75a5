/*
 * Concrete binding for a layout with a CSCalendarView under a root ConstraintLayout. The view id
 * maps to slot 1, and mapBindings fills a two-slot array once. The private constructor casts slot
 * 1 for the base class and slot 0 to rootLayout. There are no variables or observed fields, so
 * invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.ui.view.CSCalendarView;

import app.calendar.core.ViewIds;

public class CalendarViewBinding extends CalendarViewBaseBinding  {

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                viewIdMap.put(ViewIds.calendarView, 1);
    }

    public CalendarViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private CalendarViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CSCalendarView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after field initializers, so dirtyFlags already holds -1 and becomes 1 before
        // requestRebind is called.
        invalidateAll();
    }
    /**
     * Stays nonzero until the first executeBindings, so hasPendingBindings returns true right
     * after construction.
     */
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
