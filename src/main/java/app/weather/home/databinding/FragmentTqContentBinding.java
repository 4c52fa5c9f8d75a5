/*
 * A hand-written data binding for the weather home's card column: it finds the one holder view by
 * id and tags the root so that the data binding library can find this binding again from its view.
 */
package app.weather.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout fragment_tq_content: the column of the weather home's cards; it binds no variables. */
public class FragmentTqContentBinding extends ViewDataBinding {
    @NonNull
    public final com.dn.wc.base.ui.widget.LinearFragmentHolder fragmentHolder;

    public FragmentTqContentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        this.fragmentHolder = root.findViewById(R.id.fragment_holder);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        // A rebind runs executeBindings, which is empty here, so this only schedules a pass that
        // changes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
