/*
 * Abstract base binding for the main calendar screen. It stores the month calendar, the left,
 * right and today image views, and the time text view as public final fields for subclasses and
 * callers.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public abstract class CalendarMainBinding extends ViewDataBinding {
    public final CalendarView calendarView;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView timeView;
    public final ImageView todayImage;

    /**
     * HomeCalendarBinding follows this parameter order when it passes views out of its mapBindings
     * array.
     */
    public CalendarMainBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView, ImageView leftImage, ImageView rightImage, TextView timeView, ImageView todayImage,
            ConstraintLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.timeView = timeView;
        this.todayImage = todayImage;
    }
}
