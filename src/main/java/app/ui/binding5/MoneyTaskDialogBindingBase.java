/*
 * Gives typed access to the seven views of the money task dialog, among them a CashProgressLayout
 * and a confirm button, plus a static inflate that builds the layout. inflate passes the layout id
 * to the data binding library, which inflates it and creates the binding class that its mapper
 * assigns to that id. The result is cast to this type, and that subclass fills the fields through
 * the protected constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.pgdandroidix.mlctsfactor.R;

/** The views of the money task dialog that MoneyTaskDialogBinding maps from its layout. */
public abstract class MoneyTaskDialogBindingBase extends ViewDataBinding {

    public final AppCompatImageButton ivClose;
    public final AppCompatTextView tvSurplus;
    public final AppCompatButton btnConfirm;
    public final AppCompatTextView itemPosition;
    public final CashProgressLayout cashProgress;
    public final ConstraintLayout moneyTaskRoot;
    public final AppCompatTextView tvTip;

    protected MoneyTaskDialogBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton ivClose,
            AppCompatTextView tvSurplus, AppCompatButton btnConfirm, AppCompatTextView itemPosition,
            CashProgressLayout cashProgress, ConstraintLayout moneyTaskRoot, AppCompatTextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvSurplus = tvSurplus;
        this.btnConfirm = btnConfirm;
        this.itemPosition = itemPosition;
        this.cashProgress = cashProgress;
        this.moneyTaskRoot = moneyTaskRoot;
        this.tvTip = tvTip;
    }

    /** The confirm button, under the name the click listener reads it by. */
    public AppCompatButton getActionButton() {
        // Returns the same object as btnConfirm, so a listener set through either name reaches the
        // one button.
        return btnConfirm;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id; the dialog takes no variables.
        return false;
    }

    /**
     * attachToRoot decides whether the inflated views are added to root; with false, root only
     * lends layout params. The mapper's binding for this id must be a MoneyTaskDialogBindingBase
     * or the cast fails.
     */
    public static MoneyTaskDialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
