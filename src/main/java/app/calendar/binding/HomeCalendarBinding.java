/*
 * Concrete binding for the home calendar layout. Six view ids map to slots 1 through 6, and the
 * public constructor calls mapBindings with seven slots. The private constructor reorders the
 * results into CalendarMainBinding's parameter list and keeps slot 0 as rootLayout. After
 * registering itself on the root it calls invalidateAll; because setVariable and onFieldChange
 * accept nothing, a rebind just resets dirtyFlags to 0.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;

import android.widget.ImageView;
import android.widget.TextView;

import app.calendar.core.ViewIds;

public class HomeCalendarBinding extends CalendarMainBinding  {

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                viewIdMap.put(ViewIds.top_layout, 1);
                viewIdMap.put(ViewIds.time_iv, 2);
                viewIdMap.put(ViewIds.left_image, 3);
                viewIdMap.put(ViewIds.right_image, 4);
                viewIdMap.put(ViewIds.today_image, 5);
                viewIdMap.put(ViewIds.calendarView, 6);
    }

    public HomeCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover root index 0 plus the six mapped indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private HomeCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: slot 2 (time_iv) becomes
        // timeView, and slot 1 (top_layout) goes last as topLayout.
        super(bindingComponent, root, 0
                , (CalendarView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[1]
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
        // Sets no view properties; it only marks the binding as clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
