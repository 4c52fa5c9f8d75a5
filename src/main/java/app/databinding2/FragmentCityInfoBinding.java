/*
 * Binds the city info page by finding its toolbar, title and list by id in the constructor. With
 * no variables, executeBindings does nothing and hasPendingBindings always returns false.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout fragment_city_info: the city page's bar, its title and its grid of places; it binds no variables. */
public class FragmentCityInfoBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView cityInfoTitleTv;
    public final RecyclerView cityInfoRv;

    public FragmentCityInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole tree under root and yields null when the id is absent.
        toolbar = root.findViewById(R.id.toolbar);
        cityInfoTitleTv = root.findViewById(R.id.city_info_title_tv);
        cityInfoRv = root.findViewById(R.id.city_info_rv);
        // This is the key that DataBindingUtil.getBinding reads, so calling it on root returns
        // this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll, since there is nothing to bind.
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
