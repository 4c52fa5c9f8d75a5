/*
 * Abstract data-binding base that hands the component, root view and observed-field count to
 * ViewDataBinding, and exposes one ConstraintLayout from the subclass as rootLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ConstraintTextBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , TextView titleText
    ) {
        // localFieldCount sets how many observed-field listener slots the base class reserves.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
