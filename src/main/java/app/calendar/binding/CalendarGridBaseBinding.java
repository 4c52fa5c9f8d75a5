/*
 * Abstract base binding for a calendar grid cell layout, built by subclasses with the cell's grid
 * item, text and image views after the usual binding component, root and field count.
 */
package app.calendar.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tool.calendar.ui.view.GridItemView;

public abstract class CalendarGridBaseBinding extends ViewDataBinding {

    public CalendarGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                , GridItemView gridJi, GridItemView gridYi, AppCompatTextView itemYellowTime2, AppCompatImageView yellowLogo, AppCompatTextView yellowTimeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
