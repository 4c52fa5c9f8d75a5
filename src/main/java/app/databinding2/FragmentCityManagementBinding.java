/*
 * Binds the city management page: the constructor finds the back button, title, edit label and
 * city list by id, then tags the root with itself. No variables are bound, so rebinds leave the
 * views unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout fragment_city_management: the back button, the title, the edit button and the city list; it binds no variables. */
public class FragmentCityManagementBinding extends ViewDataBinding {
    public final ImageView cityManagementBack;
    public final TextView cityManagementTitle;
    public final TextView cityManagementEdit;
    public final RecyclerView cityManagementRv;

    public FragmentCityManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A view missing from the layout leaves its field null; the constructor does not check for
        // this.
        cityManagementBack = root.findViewById(R.id.city_management_back);
        cityManagementTitle = root.findViewById(R.id.city_management_title);
        cityManagementEdit = root.findViewById(R.id.city_management_edit);
        cityManagementRv = root.findViewById(R.id.city_management_rv);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind whose executeBindings is empty.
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
        // localFieldCount is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
