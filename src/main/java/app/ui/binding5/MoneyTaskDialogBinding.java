/*
 * Binds a money task dialog. Its root ConstraintLayout is kept in a field of this class, while
 * seven inner views go to the base class. After mapping, the binding tags its root and requests a
 * first rebind. The only state is dirtyBits, guarded by synchronized blocks so that a rebind on
 * one thread and a check on another see the same value.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class MoneyTaskDialogBinding extends MoneyTaskDialogBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyBits = -1L;
    /**
     * Holds the root view from slot 0, typed as ConstraintLayout. If the layout's root is another
     * type, construction fails with a ClassCastException.
     */
    public final ConstraintLayout root;

    static {
        viewIdIndex.put(app.res.ViewIds.dialog_money_task_root, 1);
        viewIdIndex.put(app.res.ViewIds.dialog_money_task_content_tv, 2);
        viewIdIndex.put(app.res.ViewIds.dialog_money_task_await_tv, 3);
        viewIdIndex.put(app.res.ViewIds.dialog_money_task_progress_layout, 4);
        viewIdIndex.put(app.res.ViewIds.dialog_money_task_tip_tv, 5);
        viewIdIndex.put(app.res.ViewIds.dialog_money_task_btn, 6);
        // dialog_close_iv takes slot 7 and is passed first to the base constructor as an
        // AppCompatImageButton.
        viewIdIndex.put(app.res.ViewIds.dialog_close_iv, 7);
    }

    public MoneyTaskDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    // bindings holds the views mapped once from the layout; index 0 is the root view
    private MoneyTaskDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (CashProgressLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        // Inside this constructor the bare name root means the View parameter, so this.root is
        // needed to set the field. Both refer to the view in slot 0.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Here root is the parameter. The keyed tag lets DataBindingUtil look this binding up from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing the bindings only marks them clean.
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int state) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }
}
