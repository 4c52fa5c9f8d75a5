/*
 * Holds the day used TextView and its RelativeLayout container, which DayUsedBinding fills from
 * slots 1 and 0 of its mapped views; both fields are set once.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public final TextView dayUsedText;

    public final RelativeLayout container;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dayUsedText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayUsedText = dayUsedText;
        this.container = container;
    }
}
