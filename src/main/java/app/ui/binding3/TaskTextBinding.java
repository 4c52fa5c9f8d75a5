/*
 * Abstract binding base exposing a title and a subtitle text view as final fields, assigned once
 * when a subclass constructs it with its root view and local field count.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TaskTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    public TaskTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView detailText, ImageView iconView, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
