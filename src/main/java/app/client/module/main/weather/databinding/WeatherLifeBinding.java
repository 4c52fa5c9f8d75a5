/*
 * Looks up the life-index RecyclerView once and tags the root with this binding; with no variables
 * or observed fields, its rebind hooks are no-ops.
 */
package app.client.module.main.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout mrhtq_item_weather_life: the grid of life indexes; it binds no variables. */
public class WeatherLifeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuRecv;

    public WeatherLifeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Found once here, so callers reach the grid through menuRecv without another lookup.
        this.menuRecv = root.findViewById(R.id.menu_recv);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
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
