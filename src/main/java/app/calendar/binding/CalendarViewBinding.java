package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.ui.view.CSCalendarView;

import app.calendar.core.ViewIds;
import swipeBackLayout.LayoutIds;

public class CalendarViewBinding extends CalendarViewBaseBinding  {

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                // calendarView sits in slot 1 behind rootLayout in slot 0; the count of 2 below
                // must cover the highest slot.
                viewIdMap.put(ViewIds.calendarView, 1);
    }

    public CalendarViewBinding(LayoutIds.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, o00o00Oo(bindingComponent, root, 2, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private CalendarViewBinding(LayoutIds.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CSCalendarView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        // Runs after field initializers, so dirtyFlags already holds -1 and becomes 1 before
        // oooO0OOO is called.
        oo00O0o0();
    }
    public long dirtyFlags = -1;
    @Override
    public void oo00O0o0() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        oooO0OOO();
    }
    @Override
    public boolean ooooOoOo() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count is 0, so no change is ever handled and false is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oo0OoOO0() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
