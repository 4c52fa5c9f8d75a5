/*
 * Finds the wallet views by id once, when constructed, and keeps them as final fields. It declares
 * no variables, so each binding override does nothing or returns false.
 */
package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The binding of libcommon_view_user_wallet: the wallet's background and its amount, which the
 * view reads as its gold text and animates as its balance text.
 */
public class LibcommonViewUserWalletBinding extends ViewDataBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is not mapped here.
        viewIds.put(R.id.user_wallet_bg, 1);
        viewIds.put(R.id.user_wallet_amount, 2);
    }

    public final View drawItem;
    public final TextView goldText;
    public final TextView balanceText;

    public LibcommonViewUserWalletBinding(DataBindingComponent bindingComponent, View view) {
        // Size 3 lets slots 1 and 2 fit. A view of another type in a slot makes the casts below
        // throw ClassCastException.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private LibcommonViewUserWalletBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.drawItem = (View) bindings[1];
        this.goldText = (TextView) bindings[2];
        // balanceText and goldText hold the same TextView, so both names reach one view.
        this.balanceText = this.goldText;
        // The tag lets DataBindingUtil.getBinding find this binding from the root view later.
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
