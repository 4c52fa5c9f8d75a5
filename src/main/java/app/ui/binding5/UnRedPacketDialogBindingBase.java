/*
 * Abstract base for the unopened red packet dialog binding. It takes the six views in a fixed
 * order and forwards only the component, the root and the local field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class UnRedPacketDialogBindingBase extends ViewDataBinding {


    public UnRedPacketDialogBindingBase(Object bindingComponent
            , View root
            , int localFieldCount

            , AppCompatImageButton dialogCloseIv
            , AppCompatButton dialogUnRedPacketBtn
            , AppCompatTextView dialogUnRedPacketContentTv
            , CashProgressLayout dialogUnRedPacketProgressLayout
            , ConstraintLayout dialogUnRedPacketRoot
            , AppCompatTextView dialogUnRedPacketTipTv
    ) {

        // localFieldCount sizes the base class's table of observed fields.
        // UnRedPacketDialogBinding passes 0, so no fields are observed.
        super(bindingComponent, root, localFieldCount);

    }
}
