package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that TipsDialogBinding binds. */
public abstract class TipsDialogBase extends ViewDataBinding {

    public final AppCompatButton tipsCancelBtn;
    public final AppCompatButton tipsConfirmBtn;
    public final AppCompatTextView tipsSubTitle;
    public final AppCompatTextView tipsTitle;

    public TipsDialogBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton tipsCancelBtn, AppCompatButton tipsConfirmBtn,
            AppCompatTextView tipsSubTitle, AppCompatTextView tipsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tipsCancelBtn = tipsCancelBtn;
        this.tipsConfirmBtn = tipsConfirmBtn;
        this.tipsSubTitle = tipsSubTitle;
        this.tipsTitle = tipsTitle;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
