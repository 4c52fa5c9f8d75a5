package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout layout_select_city_search_item: one search result; it binds no variables. */
public class SearchBaseBinding extends ViewDataBinding {
    public final TextView searchItemContentTv;

    public SearchBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        searchItemContentTv = root.findViewById(R.id.search_item_content_tv);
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
