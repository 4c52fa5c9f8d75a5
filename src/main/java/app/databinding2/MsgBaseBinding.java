/*
 * Holds the message row's image, its text and a linear layout, passed in by a subclass. The base
 * binds no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that WeatherMsgBinding binds. */
public abstract class MsgBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView msg;
    public final LinearLayout view2;

    /**
     * Views are stored as given; one missing from the layout stays null here.
     */
    public MsgBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView msg, LinearLayout view2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.msg = msg;
        this.view2 = view2;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
