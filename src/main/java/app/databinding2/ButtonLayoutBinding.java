/*
 * Binds a city row by looking up its views by id in the constructor and tagging the root with
 * itself, so a binding lookup on that root returns this object.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout layout_del_city_item: a city row in edit mode, with the current city's mark; it binds no variables. */
public class ButtonLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView cityName;
    public final TextView currentCityBtn;

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root itself is the content layout; a root of any other class throws
        // ClassCastException.
        contentLayout = (ConstraintLayout) root;
        // findViewById returns null if the layout has no view with this id.
        cityName = root.findViewById(R.id.cityName);
        currentCityBtn = root.findViewById(R.id.currentCityBtn);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        // Nothing is bound, so the rebind this schedules runs an empty executeBindings.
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
