/*
 * A data binding for a hot-city item that binds no variables. The constructor finds the item's two
 * text views and tags the root with this binding; every binding hook reports nothing pending and
 * no work to do.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout layout_select_city_hot_item: one hot city and its located tag; it binds no variables. */
public class CloseDialogBinding extends ViewDataBinding {
    public final TextView selectHotCityItemTv;
    public final TextView selectTagTv;

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        selectHotCityItemTv = root.findViewById(R.id.select_hot_city_item_tv);
        selectTagTv = root.findViewById(R.id.select_tag_tv);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view later.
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
        // Returning false tells callers that no variable with this id exists.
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
