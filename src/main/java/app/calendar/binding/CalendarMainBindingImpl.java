package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.haibin.calendarview.CalendarView;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout layout_calendar: the month arrows, the today button and the calendar; it binds no variables. */
public class CalendarMainBindingImpl extends CalendarMainBinding {

    public CalendarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (CalendarView) root.findViewById(R.id.calendar_view),
                (ImageView) root.findViewById(R.id.left_image), (ImageView) root.findViewById(R.id.right_image),
                (TextView) root.findViewById(R.id.time_view), (ImageView) root.findViewById(R.id.today_image),
                (ConstraintLayout) root.findViewById(R.id.top_layout));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
