/*
 * Holds the six views of an open red packet layout as public final fields: an award money text and
 * a second text, an open button, a CountDownCloseView, a main image and a ConstraintLayout. A
 * subclass finds the views and passes them to the constructor, which stores each argument in the
 * field of the same name.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Views of the layout that OpenRedPacketBinding binds. */
public abstract class OpenRedPacketBindingBase extends ViewDataBinding {

    public final AppCompatTextView openRedPacketAwardMoneyTv;
    public final AppCompatButton openRedPacketBtn;
    public final CountDownCloseView openRedPacketCloseIv;
    public final AppCompatImageView openRedPacketMainIv;
    public final ConstraintLayout dismissing;
    public final AppCompatTextView openRedPacketTv;

    public OpenRedPacketBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView openRedPacketAwardMoneyTv, AppCompatButton openRedPacketBtn,
            CountDownCloseView openRedPacketCloseIv, AppCompatImageView openRedPacketMainIv,
            ConstraintLayout dismissing, AppCompatTextView openRedPacketTv) {
        // The two AppCompatTextView parameters come first and last, so passing them in swapped
        // order still compiles but fills the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.openRedPacketAwardMoneyTv = openRedPacketAwardMoneyTv;
        this.openRedPacketBtn = openRedPacketBtn;
        this.openRedPacketCloseIv = openRedPacketCloseIv;
        this.openRedPacketMainIv = openRedPacketMainIv;
        this.dismissing = dismissing;
        this.openRedPacketTv = openRedPacketTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing is stored.
        return false;
    }
}
