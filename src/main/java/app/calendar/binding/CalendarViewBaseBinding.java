/*
 * Abstract base binding for a layout holding one CSCalendarView, which subclasses pass to this
 * constructor after the standard ViewDataBinding arguments.
 */
package app.calendar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tool.calendar.ui.view.CSCalendarView;

public abstract class CalendarViewBaseBinding extends ViewDataBinding {

    public CalendarViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                , CSCalendarView calendarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
