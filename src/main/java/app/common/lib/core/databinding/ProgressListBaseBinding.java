/*
 * Finds the toolbar's container, back button and wallet view by id once, when constructed. It
 * keeps them as final fields and binds no variables, so each binding override does nothing or
 * returns false.
 */
package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of libcommon_view_toolbar: its background, its back button and its wallet. */
public class ProgressListBaseBinding extends ViewDataBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The ids fill slots 1 to 3 of the bindings array, and slot 0 is left unmapped.
        viewIds.put(R.id.common_toolbar_container, 1);
        viewIds.put(R.id.common_toolbar_back, 2);
        viewIds.put(R.id.common_toolbar_wallet, 3);
    }

    public final View container;
    public final View drawItem;
    public final CommonUserWalletView walletView;

    public ProgressListBaseBinding(DataBindingComponent bindingComponent, View view) {
        // Size 4 lets slot 3 fit. The wallet slot must hold a CommonUserWalletView, or its cast
        // throws.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ProgressListBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (View) bindings[1];
        this.drawItem = (View) bindings[2];
        this.walletView = (CommonUserWalletView) bindings[3];
        // The tag lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
